/*
 * Retrofit declarations that fetch the special-sales agreement content and start the special-sales
 * payment, both returned as RxJava Observables.
 */
package api

import com.v2.payment.loyalty.repository.agreement.LoyaltyAgreementContentResponse
import com.v2.payment.loyalty.repository.service.MelsaVikResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import melsavik.MelsaVikRequest
import io.reactivex.Observable

interface LoyaltyApi2 {

    @GET("service/special-sales/agreement")
    fun getLoyaltyAgreement(): Observable<LoyaltyAgreementContentResponse>

    /**
     * The request object is serialized as the POST body.
     */
    @POST("service/special-sales/payment/init")
    fun initMelsaVik(@Body requestBody: MelsaVikRequest): Observable<MelsaVikResponse>
}
