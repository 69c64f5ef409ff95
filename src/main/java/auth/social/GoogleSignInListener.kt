/*
 * Handles completion of a Firebase auth task in the Google login flow. On success it passes the
 * stored Google account's id token to viewModel.loginWithGoogle. On failure it turns loading off
 * and reports the error through the error handler. The context, view model and error handler are
 * held weakly, so the listener does not keep them alive. The analytics reporter and request type
 * are held strongly and forwarded to every error report.
 */
package auth.social

import android.content.Context
import app.di.fragment.FacebookGoogleLoginViewModel
import auth.social.SocialAuthState.OnGoogleLoginFail
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import analytics.auth.LoginSignupReporter
import java.lang.ref.WeakReference

internal class GoogleSignInListener(
    context: Context,
    viewModel: FacebookGoogleLoginViewModel,
    errorHandler: SocialAuthErrorHandler,
    private val authAnalyticsHelper: LoginSignupReporter,
    private val requestType: Int
) : OnCompleteListener<AuthResult> {

    /**
     * Weak references let these owners be garbage-collected while the task is still pending.
     */
    private val contextRef = WeakReference(context)
    private val viewModelRef = WeakReference(viewModel)
    private val errorHandlerRef = WeakReference(errorHandler)

    override fun onComplete(task: Task<AuthResult>) {
        val context = contextRef.get()
        val viewModel = viewModelRef.get()
        val errorHandler = errorHandlerRef.get()

        // If any owner is gone, the result is dropped silently and loading is left unchanged.
        if (context == null || viewModel == null || errorHandler == null) {
            return // Early return to avoid further operations if any reference is null
        }

        if (task.isSuccessful) {
            // The account is read from GoogleSignIn rather than from the task result. If no
            // account is stored or it lacks an id token, the else branch reports an error.
            val account = GoogleSignIn.getLastSignedInAccount(context)
            if (account != null && account.idToken != null) {
                viewModel.loginWithGoogle(account.idToken!!)
            } else {
                // Loading is turned off here because loginWithGoogle is not reached on this path.
                viewModel.loading.setValue(false)
                // A Throwable is created so the error handler and crash reporting have a cause for
                // the missing account or token.
                Throwable("Google account or idToken is null").apply {
                    errorHandler.showError(this, OnGoogleLoginFail(this), authAnalyticsHelper, requestType)
                }
            }
        } else {
            viewModel.loading.setValue(false)
            errorHandler.showError(
                task.exception!!, OnGoogleLoginFail(task.exception!!),
                authAnalyticsHelper, requestType
            )
        }
    }
}
