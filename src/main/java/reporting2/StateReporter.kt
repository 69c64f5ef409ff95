/*
 * Builds a state-type reporting payload for one page on the MY_PAGE channel and passes it to the
 * injected reporterFun. The two public methods differ only in the page path they send.
 */
package reporting2

import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

class StateReporter(private val reporterFun: (data: ReporterData<String, Any>) -> Unit) {

    /**
     * The reporting name is FORMAT_x applied to MY_PAGE and the page string. reporterFun receives
     * the same ReporterData instance that the chain built.
     */
    private fun report(page: String) {
        ReporterData<String, Any>()
            .addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
            )
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.MY_PAGE,
                    page
                )
            )
            .addData(
                ReporterCommonTypes.REPORTING_CHANNEL,
                ReportingConstants.MY_PAGE
            ).also { reporterFun(it) }
    }

    fun reportCorporateBilling() =
        report("Bilgilerim:Fatura Bilgilerim:Kurumsal")

    fun reportIndividualBilling() =
        report("Bilgilerim:Fatura Bilgilerim:Bireysel")
}
