package captcha

import com.v2.captcha.CaptchaException
import mz.s_2

class NoCaptchaProvider : CaptchaProvider {
    override fun create(): s_2<CaptchaResult> {
        // Fails at once with CaptchaException, so this provider never supplies a token.
        return s_2.error(CaptchaException("gms or hms not found"))
    }
}
