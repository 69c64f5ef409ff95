/*
 * Wraps Huawei SafetyDetect user detection in an RxJava Single. A success emits the response token
 * tagged with the HMS type, and a failure is forwarded. Results arrive on the main thread, and
 * errors are written to the app warning log only, not to Crashlytics. User detection is shut down
 * when each subscription ends.
 */
package captcha

import android.app.Activity
import com.elrino.base.GGMainApplication
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.api.CommonStatusCodes
import com.huawei.hms.support.api.safetydetect.SafetyDetect
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient
import com.v2.captcha.CaptchaException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * HMS implementation for [CaptchaProvider].
 *
 * @param context Activity context is required for [SafetyDetect].
 * @param screenTag TAG for logging.
 */
class HmsCaptchaProvider(context: Activity, private val screenTag: String) : CaptchaProvider {

    /**
     * The client is created once and shared by every create() call.
     */
    private val safetyDetectClient: SafetyDetectClient = SafetyDetect.getClient(context)

    override fun create(): Single<CaptchaResult> {
        // Each subscription starts a new user detection request.
        return Single.create({
            safetyDetectClient.userDetection("HUAWEI_APP_ID_PLACEHOLDER")
                .addOnSuccessListener { response ->
                    it.onSuccess(CaptchaResult(response.responseToken, com.v2.captcha.CaptchaType.HMS.name))
                }
                .addOnFailureListener { e ->
                    it.onError(e)
                }
        })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError({
                when (it) {
                    is ApiException -> {
                        // The numeric status code is logged as its readable constant name.
                        GGMainApplication.logWarning(screenTag, "Error message: " + CommonStatusCodes.getStatusCodeString(it.statusCode))
                    }
                    is CaptchaException -> {
                        GGMainApplication.logWarning(screenTag, "Error message: " + it.message)
                    }
                    else -> {
                        GGMainApplication.logWarning(screenTag, "Unknown type of error")
                    }
                }

            })
            .doFinally {
                // Runs once after success, error or disposal, so detection is shut down however
                // the subscription ends.
                safetyDetectClient.shutdownUserDetect()
            }
    }
}
