/*
 * Supplies state-type reporting data on the MY_PAGE channel. The page name is formatted once from
 * FORMAT_x, MY_PAGE and the new-account page constant.
 */
package bankaccount

import app.ReporterProvider
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

class NewAccountReporter : ReporterProvider {
    override fun getReporterData(): ReporterData<String, Any> {
        return ReporterData<String, Any>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, pageName)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
    }

    /**
     * Set at construction even though it is declared after getReporterData, so every call returns
     * the same name.
     */
    private val pageName: String =
            String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_BANKA_BILGILERIM_YENI_HESAP)
}
