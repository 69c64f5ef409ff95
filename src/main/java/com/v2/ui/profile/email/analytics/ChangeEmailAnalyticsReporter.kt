/*
 * Sends screen-state analytics events for the change-email screen through an injected reporter
 * function. As a lifecycle observer it reports a screen view on every ON_RESUME, and callers
 * report the confirmation step separately.
 */
package com.v2.ui.profile.email.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

class ChangeEmailAnalyticsReporter(private val reporterFun: (data: ReporterData<String, Any>) -> Unit) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenVisible() {
        reportState(formatMessage(ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_EPOSTA_DEGISTIR))
    }

    fun reportEmailChangeConfirmed() {
        reportState(formatMessage(ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_EPOSTA_DEGISTIR_ONAY))
    }

    /**
     * Fills FORMAT_x with the given parts in order; both callers pass the MY_PAGE page and a
     * screen constant.
     */
    private fun formatMessage(vararg message: String) = String.format(ReportingConstants.FORMAT_x, *message)

    /**
     * Every event is tagged as a state report on the MY_PAGE channel.
     */
    private fun reportState(message: String) {
        val data = ReporterData<String, Any>().apply {
            addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
            addData(ReporterCommonTypes.REPORTING_NAME, message)
            addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
        }
        reporterFun(data)
    }
}
