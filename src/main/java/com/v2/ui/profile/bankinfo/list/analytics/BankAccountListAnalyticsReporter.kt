/*
 * Sends one state-type analytics event through an injected reporting function each time the
 * observed lifecycle reaches ON_RESUME. No event fires until the class is added as an observer to
 * a LifecycleOwner's lifecycle, and a screen that resumes again sends the event again.
 */
package com.v2.ui.profile.bankinfo.list.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrino.reporter.ReporterCommonTypes.REPORTING_CHANNEL
import com.elrino.reporter.ReporterCommonTypes.REPORTING_NAME
import com.elrino.reporter.ReporterCommonTypes.REPORTING_TYPE
import com.elrino.reporter.ReporterCommonTypes.ReportingType
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants.BILGILERIM_BANKA_BILGILERIM
import com.elrino.reporter.ReportingConstants.FORMAT_x
import com.elrino.reporter.ReportingConstants.MY_PAGE

class BankAccountListAnalyticsReporter(private val reporterFun :  (data: ReporterData<String, Any>) -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenVisible() {
        // The name is FORMAT_x applied to MY_PAGE and BILGILERIM_BANKA_BILGILERIM, and MY_PAGE is
        // reused as the channel.
        reporterFun(ReporterData<String, Any>().addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_STATE)
                .addData(REPORTING_NAME, String.format(FORMAT_x, MY_PAGE, BILGILERIM_BANKA_BILGILERIM))
                .addData(REPORTING_CHANNEL, MY_PAGE))
    }

}
