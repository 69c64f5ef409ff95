/*
 * Sends one state-type analytics event for the seller-comments profile page through a report
 * function passed to the constructor, instead of calling the reporter directly.
 */
package com.v2.ui.profile.seller.comment.analytic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

class SellerReceivedCommentsDialogAnalyticHelper(private val reporterFun: (ReporterData<String, Any>) -> Unit) : LifecycleObserver {

    /**
     * This runs on every resume, not just the first, so returning to the observed screen reports
     * the state again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onDialogResume() {
        val data = ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.PROFILE_PAGE, ReportingConstants.SELLER_PROFILE_COMMENTS_FOR_SELLER))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.PROFILE_PAGE)

        reporterFun(data)
    }

}
