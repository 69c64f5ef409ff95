/*
 * Builds a state-type reporting event for the profile page and passes it to the injected
 * reporterFun callback. The class holds no state, so each call sends a freshly built ReporterData.
 */
package reporting3

import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

class ProfileStateReporter(private val reporterFun: (ReporterData<String, Any>) -> Unit) {

    fun reportProfilePageState() {
        // The name is FORMAT_x filled with PROFILE_PAGE then SELLER_PROFILE, while the channel
        // uses PROFILE_PAGE alone.
        val profilePageData = ReporterData<String, Any>()
            .addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
            )

            .addData(
                ReporterCommonTypes.REPORTING_NAME, String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.PROFILE_PAGE,
                    ReportingConstants.SELLER_PROFILE
                )
            )
            .addData(
                ReporterCommonTypes.REPORTING_CHANNEL,
                ReportingConstants.PROFILE_PAGE
            )

        // Delivery is left entirely to the callback; nothing is returned or checked here.
        reporterFun.invoke(profilePageData)
    }
}
