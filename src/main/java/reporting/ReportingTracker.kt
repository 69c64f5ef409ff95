/*
 * Sends two state-type reporting events for the my-page section through a reporter function
 * supplied by the caller. Both events carry the same type and channel; only the name differs,
 * built by formatting the my-page constant with one of two review constants.
 */
package reporting

import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants

/**
 * The tracker keeps no state; each method builds a fresh ReporterData and hands it to reporterFun
 * once.
 */
class ReportingTracker(private val reporterFun: (ReporterData<String, Any>) -> Unit) {

    /**
     * Uses the constant ending in _OK, which is the only thing separating this event from
     * reportPointsReview.
     */
    fun reportPointsReviewVerified() {

        reporterFun(
                ReporterData<String, Any>().addData(
                        ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
                ).addData(
                        ReporterCommonTypes.REPORTING_NAME,
                        String.format(
                                ReportingConstants.FORMAT_x,
                                ReportingConstants.MY_PAGE,
                                ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_PUAN_YORUM_VER_OK
                        )
                ).addData(
                        ReporterCommonTypes.REPORTING_CHANNEL,
                        ReportingConstants.MY_PAGE
                )
        )
    }

    fun reportPointsReview() {

        reporterFun(
                ReporterData<String, Any>().addData(
                        ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
                ).addData(
                        ReporterCommonTypes.REPORTING_NAME,
                        String.format(
                                ReportingConstants.FORMAT_x,
                                ReportingConstants.MY_PAGE,
                                ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_PUAN_YORUM_VER
                        )
                ).addData(
                        ReporterCommonTypes.REPORTING_CHANNEL,
                        ReportingConstants.MY_PAGE
                )
        )
    }
}
