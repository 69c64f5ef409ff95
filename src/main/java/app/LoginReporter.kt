/*
 * Builds the reporter data for a login. It first checks UserLoginManager for a Facebook user, then
 * a Google user, and adds an action-type entry with the matching login name and event for the
 * first check that passes. After that it always adds an action-type entry named LOGIN_SUCCESS with
 * REPORTING_EVENT_10.
 */
package app

import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.v2.util.UserLoginManager

class LoginReporter: ReporterProvider {
    override fun getReporterData(): ReporterData<String, Any> {
        val data =  ReporterData<String, Any>()
        // The when picks at most one branch, so a user reported as both Facebook and Google gets
        // only the Facebook entries, and a user matching neither gets none here.
        when {
            UserLoginManager.isFacebookUser() -> {
                data.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                    .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.FACEBOOK_LOGIN)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.FACEBOOK_LOGIN_EVENT)
            }
            UserLoginManager.isGoogleUser() -> {
                data.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                    .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.GOOGLE_LOGIN)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.GOOGLE_LOGIN_EVENT)
            }
        }

        data.addData(
            ReporterCommonTypes.REPORTING_TYPE,
            ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION
        )
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                ReportingConstants.LOGIN_SUCCESS
            )
            .addData(
                ReporterCommonTypes.REPORTING_EVENT,
                ReporterCommonTypes.REPORTING_EVENT_10
            )
        return data
    }
}
