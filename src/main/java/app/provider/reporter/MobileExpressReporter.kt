/*
 * Builds action-type events for registering or saving a card with Mobile Express, and hands each
 * one to reporterFun in a single call. Every event sets type, name and event code. The success and
 * save-start events also choose the evar 79 value from
 * paymentSuccessFragmentData.isGalsaVo3DPayment, which is read on each call.
 */
package app.provider.reporter

import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.v2.payment.success.PaymentSuccessFragmentData

class MobileExpressReporter(private val paymentSuccessFragmentData: PaymentSuccessFragmentData,
                            private val reporterFun: (ReporterData<String, Any>) -> Unit) {

    /**
     * A failure always reports the plain payment value, whatever galsaVo3DPayment holds.
     */
    fun reportRegisterCardFailed() {
        val data = ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_FAILED)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SC_FAILED)
                .addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT)
        reporterFun.invoke(data)
    }

    /**
     * Reports a successful card registration. Evar 79 is set to the 3D or plain payment value
     * depending on the 3D flag.
     */
    fun reportRegisterCardSuccess() {
        val data = ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SUCCESS)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SC_SUCCESS)
        // Only an explicit true selects MOBILE_EXPRESS_PAYMENT_3D. Both false and null fall
        // through to MOBILE_EXPRESS_PAYMENT.
        if (paymentSuccessFragmentData.isGalsaVo3DPayment == true) data.addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT_3D)
        else data.addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT)
        reporterFun.invoke(data)
    }

    /**
     * Reports the start of saving a card, using the same 3D rule for evar 79 as the success event.
     */
    fun reportSaveCardStart() {
        val data = ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_SAVE_CARD_SC_START_NAME)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_SAVE_CARD_SC_START)
        if (paymentSuccessFragmentData.isGalsaVo3DPayment == true) data.addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT_3D)
        else data.addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT)
        reporterFun.invoke(data)
    }
}
