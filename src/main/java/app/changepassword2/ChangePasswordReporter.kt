/*
 * Sends state-type analytics events through the static reporter. Both methods build the same
 * three-entry payload and differ only in the constant joined into the event name.
 */
package app.changepassword2

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes.REPORTING_CHANNEL
import com.elrino.reporter.ReporterCommonTypes.REPORTING_NAME
import com.elrino.reporter.ReporterCommonTypes.REPORTING_TYPE
import com.elrino.reporter.ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants.BILGILERIM_SIFRE_DEGISTIR
import com.elrino.reporter.ReportingConstants.BILGILERIM_SIFRE_DEGISTIR_ONAY
import com.elrino.reporter.ReportingConstants.FORMAT_x
import com.elrino.reporter.ReportingConstants.MY_PAGE

class ChangePasswordReporter {

    fun reportPasswordChangeConfirm() {
        // The event name combines MY_PAGE with the confirm constant through the FORMAT_x format
        // string, and the channel is MY_PAGE as well.
        Reporter.report(ReporterData<String, Any>().addData(REPORTING_TYPE, REPORTING_TYPE_STATE)
                                .addData(REPORTING_NAME,
                                         String.format(FORMAT_x,
                                                       MY_PAGE,
                                                       BILGILERIM_SIFRE_DEGISTIR_ONAY))
                                .addData(REPORTING_CHANNEL, MY_PAGE))
    }

    fun reportPasswordChange() {
        // The payload matches the confirm event except for the second part of the name, so any
        // change to the keys or the channel has to be made in both methods to keep the events
        // consistent.
        Reporter.report(ReporterData<String, Any>().addData(REPORTING_TYPE, REPORTING_TYPE_STATE)
                                .addData(REPORTING_NAME,
                                         String.format(FORMAT_x,
                                                       MY_PAGE,
                                                       BILGILERIM_SIFRE_DEGISTIR))
                                .addData(REPORTING_CHANNEL, MY_PAGE))
    }
}
