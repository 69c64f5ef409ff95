/*
 * Builds analytics payloads for login, sign-up, social sign-in, screen, cart and order-tracking
 * events and passes each one to Reporter.report. Most entry points take a result state: 1 sends
 * the event down the register path, and any other value down the login path. Login, register and
 * order-tracking events go through sendGaEvent. It fills or creates a ReporterData, adds the gae,
 * gaec, gaea and gael fields, lets addAdjustData attach an Adjust token for three exact success
 * labels, then reports it. Screen, connect and cart events skip that path and report a freshly
 * built ReporterData directly. The class holds no state between calls.
 */
package analytics.auth

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterAdjustEventType
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterCommonTypes.REPORTING_CHANNEL
import com.elrino.reporter.ReporterCommonTypes.REPORTING_EVENT
import com.elrino.reporter.ReporterCommonTypes.REPORTING_NAME
import com.elrino.reporter.ReporterCommonTypes.REPORTING_TYPE
import com.elrino.reporter.ReporterCommonTypes.ReportingType
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.elrino.reporter.ReportingConstants.CART_LOGIN
import com.elrino.reporter.ReportingConstants.FACEBOOK_CONNECT
import com.elrino.reporter.ReportingConstants.FACEBOOK_CONNECT_EVENT
import com.elrino.reporter.ReportingConstants.FACEBOOK_LOGIN
import com.elrino.reporter.ReportingConstants.FACEBOOK_LOGIN_EVENT
import com.elrino.reporter.ReportingConstants.FACEBOOK_REGISTER_SUCCESS
import com.elrino.reporter.ReportingConstants.FACEBOOK_REGISTER_SUCCESS_EVENT
import com.elrino.reporter.ReportingConstants.FORMAT_x
import com.elrino.reporter.ReportingConstants.GOOGLE_LOGIN
import com.elrino.reporter.ReportingConstants.GOOGLE_LOGIN_EVENT
import com.elrino.reporter.ReportingConstants.LOGIN_SUCCESS
import com.elrino.reporter.ReportingConstants.REPORTING_TOKEN_LOGIN

class LoginSignupReporter {

    /**
     * Example: label "Email:Success" with state 1 goes to reportRegister and gets the sign-up
     * Adjust token, while state 0 sends it to reportLogin and gets the login token.
     */
    fun reportAuthResult(label: String, resultState: Int) {
        if (isSuccess(resultState)) {
            reportRegister(label)
        } else {
            reportLogin(label)
        }
    }

    // A result state of 1 routes the event to the sign-up flow
    private fun isSuccess(resultState: Int): Boolean {
        // Any value other than exactly 1, including 0 and negatives, yields false.
        return 1 == resultState
    }

    fun reportFacebookResult(resultState: Int) {
        if (isSuccess(resultState)) {
            reportFacebookRegister()
        } else {
            reportFacebookLogin()
        }
    }

    /**
     * Error labels never match the success labels in addAdjustData, so neither branch gets an
     * Adjust token. The register branch also adds the REGISTER error state fields.
     */
    fun reportFacebookError(resultState: Int) {
        if (isSuccess(resultState)) {
            reportRegisterError("Facebook:Error")
        } else {
            reportLogin("Facebook:Error")
        }
    }

    /**
     * Reported directly, without the gae fields or any Adjust token.
     */
    fun reportFacebookConnect() {
        Reporter.report(
            ReporterData<String, Any>()
                .addData(
                    REPORTING_TYPE, ReportingType.REPORTING_TYPE_ACTION
                )
                .addData(REPORTING_NAME, FACEBOOK_CONNECT)
                .addData(REPORTING_EVENT, FACEBOOK_CONNECT_EVENT)
        )
    }

    fun reportGoogleResult(resultState: Int) {
        if (isSuccess(resultState)) {
            // No gaObject is passed, so sendGaEvent creates one and addAdjustData gives it the
            // sign-up token.
            reportRegister("Google:Success")
        } else {
            reportGoogleLogin()
        }
    }

    /**
     * State-type event that carries only the given screen name.
     */
    fun reportScreen(screen: String) {
        Reporter.report(
            ReporterData<String, Any>()
                .addData(
                    REPORTING_TYPE, ReportingType.REPORTING_TYPE_STATE
                )
                .addData(REPORTING_NAME, screen)
        )
    }

    /**
     * gaObject may be null or partly filled. sendGaEvent completes and reports it.
     */
    fun reportLogin(label: String, gaObject: ReporterData<String, Any>? = null) {
        sendGaEvent("Giri\u015f Yap", label, gaObject)
    }

    fun reportRegister(label: String, gaObject: ReporterData<String, Any>? = null) {
        sendGaEvent("\u00dcye Ol", label, gaObject)
    }

    private fun reportFacebookLogin() {
        val gaObject = ReporterData<String, Any>()
        // The login token is added here and again by addAdjustData, because "Facebook:Success" is
        // a success label and the action is not the register one.
        gaObject.addData(ReporterCommonTypes.ADJUST_PREFIX, ReporterAdjustEventType(REPORTING_TOKEN_LOGIN))
        gaObject.addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_ACTION)
            .addData(REPORTING_NAME, FACEBOOK_LOGIN)
            .addData(REPORTING_EVENT, FACEBOOK_LOGIN_EVENT)
        // Both groups of type, name and event keys are written into the same object in this order
        // before it is reported.
        gaObject.addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_ACTION)
            .addData(REPORTING_NAME, LOGIN_SUCCESS)
            .addData(REPORTING_EVENT, ReporterCommonTypes.REPORTING_EVENT_10)
        reportLogin("Facebook:Success", gaObject)
    }

    private fun reportFacebookRegister() {
        // Beyond these three keys, only the GA fields and the sign-up token from addAdjustData are
        // added.
        val gaObject = ReporterData<String, Any>()
        gaObject.addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_ACTION)
            .addData(REPORTING_NAME, FACEBOOK_REGISTER_SUCCESS)
            .addData(REPORTING_EVENT, FACEBOOK_REGISTER_SUCCESS_EVENT)
        reportRegister("Facebook:Success", gaObject)
    }

    private fun reportGoogleLogin() {
        val gaObject = ReporterData<String, Any>()
        gaObject.addData(ReporterCommonTypes.ADJUST_PREFIX, ReporterAdjustEventType(REPORTING_TOKEN_LOGIN))
        gaObject.addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_ACTION)
            .addData(REPORTING_NAME, GOOGLE_LOGIN)
            .addData(REPORTING_EVENT, GOOGLE_LOGIN_EVENT)
        gaObject.addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_ACTION)
            .addData(REPORTING_NAME, LOGIN_SUCCESS)
            .addData(REPORTING_EVENT, ReporterCommonTypes.REPORTING_EVENT_10)
        reportLogin("Google:Success", gaObject)
    }

    fun reportGoogleError(resultState: Int) {
        if (isSuccess(resultState)) {
            reportRegisterError(
                "Google:Error"
            )
        } else {
            reportLogin("Google:Error")
        }
    }

    /**
     * Builds a state event whose name is FORMAT_x applied to REGISTER and ERROR, on the REGISTER
     * channel, then adds the register GA fields through reportRegister.
     */
    fun reportRegisterError(label: String) {
        val gaObject = ReporterData<String, Any>()
        gaObject.addData(REPORTING_TYPE, ReportingType.REPORTING_TYPE_STATE)
            .addData(
                REPORTING_NAME, String.format(
                    FORMAT_x,
                    ReportingConstants.REGISTER,
                    ReportingConstants.ERROR
                )
            )
            .addData(REPORTING_CHANNEL, ReportingConstants.REGISTER)
        reportRegister(label, gaObject)
    }

    private fun sendGaEvent(action: String, label: String, gaObject: ReporterData<String, Any>?) {
        var gaObject = gaObject
        // A null argument becomes an empty ReporterData. A non-null one is changed in place, so
        // the caller's object ends up holding these fields.
        gaObject = gaObject ?: ReporterData()
        gaObject.addData(
            "gae",
            true
        )
        gaObject.addData("gaec", "\u00dcye Giri\u015fi")
        gaObject.addData("gaea", action)
        gaObject.addData("gael", label)
        // Must run before Reporter.report so that the token is part of the sent payload.
        addAdjustData(action, label, gaObject)
        Reporter.report(gaObject)
    }

    // Only successful logins and sign-ups carry an Adjust event token
    private fun addAdjustData(action: String, label: String, gaObject: ReporterData<String, Any>?) {
        // Labels match exactly: "email:success" or any error label returns without adding a token.
        if (label != "Email:Success" && label != "Google:Success" && label != "Facebook:Success"
        ) {
            return
        }
        var reportingToken =
            ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_LOGIN)
        // Only the register action switches to the sign-up token. Login and order-tracking actions
        // keep the login token.
        if (action == "\u00dcye Ol") {
            reportingToken =
                ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_SIGNUP)
        }
        // gaObject is never null here, because the only caller, sendGaEvent, substitutes an empty
        // object first.
        gaObject?.addData(ReporterCommonTypes.ADJUST_PREFIX, reportingToken)
    }

    /**
     * true names the event CART_LOGIN and false names it LOGIN. The channel is LOGIN either way.
     */
    fun reportCartLogin(intent: Boolean) {
        Reporter.report(
            ReporterData<String, Any>()
                .addData(
                    REPORTING_TYPE, ReportingType.REPORTING_TYPE_STATE
                )
                .addData(
                    REPORTING_NAME,
                    if (intent) CART_LOGIN else ReportingConstants.LOGIN
                )
                .addData(REPORTING_CHANNEL, ReportingConstants.LOGIN)
        )
    }

    /**
     * Takes the same GA path with its own action, so a label such as "Google:Success" would get
     * the login token.
     */
    fun reportOrderTracking(label: String, gaObject: ReporterData<String, Any>? = null) {
        sendGaEvent("Sipari\u015f Takibi", label, gaObject)
    }
}
