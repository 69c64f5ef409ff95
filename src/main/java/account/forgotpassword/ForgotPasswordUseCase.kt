package account.forgotpassword

import auth2.AuthRepository
import com.obvevex.connection.requestclasses.ClsForgotPassRequest
import com.obvevex.connection.responseclasses.BaseResponse
import io.reactivex.Observable
import app.network.injection.BaseApiRequest
import validation.isValidEmail

/**
 * Forgot password API kullanım senaryosu.
 *
 * Sorumluluğu:
 * - Kullanıcının girdiği değerin email mi yoksa telefon numarası mı olduğunu belirlemek,
 * - Uygun request modelini oluşturmak,
 * - Repository üzerinden ilgili servisi çağırmak.
 *
 * Notlar:
 * - Request üretimi buildRequest içinde yapılıyor.
 */

class ForgotPasswordUseCase(
    private val repository: AuthRepository
) : BaseApiRequest<String, BaseResponse>() {

    /**
     * Kullanıcı inputuna göre uygun request modelini üretir.
     *
     * - Email geçerliyse mail üzerinden
     * - Değilse gsm üzerinden istek gönderilir.
     */
    private fun buildRequest(
        login: String
    ): ClsForgotPassRequest {

        // Any input that fails the email check is sent as gsm as it is.
        return if (login.isValidEmail()) {
            ClsForgotPassRequest(
                email = login
            )
        } else {
            ClsForgotPassRequest(
                nick = login
            )
        }
    }

    /**
     * Repository çağrısını gerçekleştirir.
     */
    override fun createRequest(login: String?): Observable<BaseResponse> {
        // A null login throws NullPointerException before the repository is called.
        return repository.forgotPassword(buildRequest(login!!))
    }
}
