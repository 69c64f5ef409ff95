/*
 * Wraps SafetyNet reCAPTCHA verification in an RxJava Single. On success, the token is emitted
 * with the default GMS type, and an empty token becomes a CaptchaException. A task failure is
 * forwarded unless the subscriber has already disposed. Results arrive on the main thread, and
 * every error is logged by type to Crashlytics and the app warning log before it reaches the
 * subscriber.
 */
package captcha

import android.app.Activity
import app.SiteConfig
import com.elrino.base.GGMainApplication
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.captcha.CaptchaException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * GMS implementation for [CaptchaProvider].
 *
 * @param activity Activity context is required for [SafetyNet].
 * @param screenTag TAG for logging.
 */
class GmsCaptchaProvider(activity: Activity, private val screenTag: String) : CaptchaProvider {
    /**
     * The client is built once from the activity, so every create() call reuses it.
     */
    private val safetyNetClient: SafetyNetClient = SafetyNet.getClient(activity)

    override fun create(): Single<CaptchaResult> {
        // Nothing runs until subscription, and each subscriber starts its own verification.
        return Single.create ({ result ->
            safetyNetClient.verifyWithRecaptcha(SiteConfig.siteKey.orEmpty())
                .addOnSuccessListener { response ->
                    if (response.tokenResult.isNotEmpty()) {
                        // The type is left out, so it takes the GMS default.
                        result.onSuccess(CaptchaResult(response.tokenResult))
                    } else {
                        result.onError(CaptchaException())
                    }
                }
                .addOnFailureListener { e ->
                    if (!result.isDisposed) {
                        // Calling onError on a disposed emitter would send the error to RxJava's
                        // global error handler rather than to a subscriber.
                        result.onError(e)
                    }
                }
        }
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnError({
                when (it) {
                    is ApiException -> {
                        // The numeric status code is logged as its readable constant name.
                        FirebaseCrashlytics.getInstance().log(screenTag + "Error on message: " + CommonStatusCodes.getStatusCodeString(it.statusCode))
                        GGMainApplication.logWarning(screenTag, "Error message: " + CommonStatusCodes.getStatusCodeString(it.statusCode))
                    }
                    is CaptchaException -> {
                        FirebaseCrashlytics.getInstance().log(screenTag + "Error on message: " + it.message)
                        GGMainApplication.logWarning(screenTag, "Error message: " + it.message)
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("$screenTag" + "Unknown type of error")
                        GGMainApplication.logWarning(screenTag, "Unknown type of error")
                    }
                }
                // Recorded for every error type, after the type-specific log lines.
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }
}
