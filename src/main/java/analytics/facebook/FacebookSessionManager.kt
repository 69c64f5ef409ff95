package analytics.facebook

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager
import extensions.orTrue

/**
 * Facebook oturum ve token durumunu merkezi olarak yöneten sınıf.
 *
 * Bu sınıf;
 * - Facebook SDK'nın başlatılma durumunu kontrol eder
 * - Kullanıcı oturum durumunu kontrol eder
 * - Access token süre / geçerlilik kontrolü yapar
 * - Oturumları temizler
 */
object FacebookSessionManager {

    /**
     * Facebook Login sırasında kullanılan okuma izinleri.
     *
     * - email: Kullanıcı e-posta bilgisi
     * - public_profile: Profil bilgileri
     * - user_birthday: Doğum tarihi bilgisi
     */
    val readPermissions
        get() = listOf(
            "email",
            "public_profile",
            "user_birthday"
        )

    /**
     * Reads the app-wide login state, not the Facebook SDK session.
     */
    fun isUserLoggedIn() :Boolean{
        return UserLoginManager.isLoggedIn()
    }

    /**
     * Facebook SDK'nın uygulama için başlatılmış olup olmadığını kontrol eder.
     *
     * @return SDK hazırsa true, değilse false.
     */
    fun isSdkInitialized():Boolean = FacebookSdk.isInitialized()

    /**
     * Facebook tabanlı işlemlerin güvenli şekilde yapılabilmesi için SDK'nın hazır olup olmadığını döner.
     */
    fun isReady() = isSdkInitialized()

    /**
     * Facebook hesabından çıkış yapar ve oturum bilgilerini temizler.
     * Kullanıcı durumu sıfırlanır; SDK başlatılmışsa token bilgisi de temizlenir.
     */
    fun logOut2() {
        // App login state is reset even when the SDK is not initialized, so logout never waits on
        // SDK readiness.
        UserLoginManager.setLoggedOutState()
        // The Facebook token and LoginManager are touched only after the SDK is initialized.
        if (isSdkInitialized()) {
            TokenManager.clearFbToken()
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Facebook access token'ının süresinin dolup dolmadığını kontrol eder.
     *
     * SDK başlatılmamışsa veya kullanıcı Facebook ile giriş yapmamışsa
     * bu metod her zaman `false` döner.
     */
    fun isAccessTokenExpired(): Boolean = when {
        // A logged-in Facebook user with no current token counts as expired, because a null result
        // falls back to true.
        isSdkInitialized()&&
        UserLoginManager.isLoggedIn() && UserLoginManager.isFacebookUser() -> AccessToken.getCurrentAccessToken()?.isExpired.orTrue()
        else -> false
    }


}
