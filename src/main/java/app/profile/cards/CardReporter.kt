/*
 * Sends analytics reports for the saved-cards screens. Each method builds a fresh ReporterData by
 * chaining addData key/value pairs and passes it straight to Reporter.report, so the calls share
 * no state and can run in any order.
 */
package app.profile.cards

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

class CardReporter {

    fun reportDeleteCard() {
        // An action-type report carries both a name and an event key.
        val reportData = ReporterData<String, Any>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.BANAOZEL_DELETECARD)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.BANAOZEL_SC_DELETE_CARD)
        Reporter.report(reportData)
    }

    fun reportMyCards() {
        // A state-type report has no event key. Its name is FORMAT_x filled with MY_PAGE and the
        // second constant, passed as spread varargs, and its channel repeats MY_PAGE.
        val reportData = ReporterData<String, Any>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, *arrayOf<Any>(ReportingConstants.MY_PAGE, ReportingConstants.BILGILERIM_KREDI_KARTLARIM)))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
        Reporter.report(reportData)
    }

    fun reportRegisterCardStart() {
        // Has the same action shape as the delete report, plus a REPORTING_EVARS_79 entry.
        val reportData = ReporterData<String, Any>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.BANAOZEL_REGISTERCARD_START)
                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.BANAOZEL_REGISTERCARD_SC_START)
                .addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.GALSAVO_BANAOZEL)
        Reporter.report(reportData)
    }
}
