/*
 * Turns a social login failure into a user-facing alert, an analytics error event and a
 * Crashlytics exception record.
 */
package auth.social

import app.ContextResources
import auth.social.SocialAuthState.OnGoogleLoginFail
import com.elrino.R
import com.elrino.view.GGMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.auth.LoginSignupReporter

class SocialAuthErrorHandler(
    private val resourceHelper: ContextResources,
    private val ggMainActivity: GGMainActivity
) {

    /**
     * The state only chooses the branch. OnGoogleLoginFail selects the Google message and
     * reportGoogleError. Every other state, including the success states, falls through to the
     * Facebook message and reportFacebookError.
     */
    fun showError(
        throwable: Throwable,
        socialAuthState: SocialAuthState,
        authAnalyticsHelper: LoginSignupReporter,
        requestType: Int
    ) {
        val errorMessage: String
        if (socialAuthState is OnGoogleLoginFail) {
            errorMessage = resourceHelper.getString(R.string.login_google_generic_error)
            authAnalyticsHelper.reportGoogleError(requestType)
        } else {
            errorMessage = resourceHelper.getString(R.string.login_facebook_generic_error)
            authAnalyticsHelper.reportFacebookError(requestType)
        }

        // The alert is shown through the activity's helper before the throwable is recorded.
        ggMainActivity.alertDialogHelper.showAlert(null, errorMessage)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
