/*
 * Reports the GarantiPay waiting screen as an action event through reporterFun; as a
 * LifecycleObserver it reports when the observed lifecycle reaches ON_RESUME, and the timeout
 * fragment adds its injected reporter as such an observer in onCreateView.
 */
package com.v2.payment.v2.alternativemethods.timeout.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.elrino.reporter.ReporterCommonTypes.REPORTING_NAME
import com.elrino.reporter.ReporterCommonTypes.REPORTING_TYPE
import com.elrino.reporter.ReporterCommonTypes.ReportingType
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants.GARANTI_PAY
import com.elrino.reporter.ReportingConstants.CHECKOUT
import com.elrino.reporter.ReportingConstants.FORMAT_xx
import com.elrino.reporter.ReportingConstants.GARANTI_PAY_ON_WAIT

class GarantiTimeoutAnalyticsReporter(private val reporterFun: (data: ReporterData<String, Any>) -> Unit) : TimeoutAnalyticsReporter {

    /**
     * ON_RESUME comes again after each return to the foreground, so one stay on the screen can
     * report more than once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onScreenVisible() {
        // The name joins CHECKOUT, GARANTI_PAY and GARANTI_PAY_ON_WAIT through FORMAT_xx.
        reporterFun(ReporterData<String, Any>().addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_ACTION)
                .addData(REPORTING_NAME, String.format(FORMAT_xx, CHECKOUT, GARANTI_PAY, GARANTI_PAY_ON_WAIT)))
    }
}
