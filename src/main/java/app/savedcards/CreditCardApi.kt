package app.savedcards

import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import com.v2.ui.profile.savedcards.data.add.CheckCardExistResponse
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardResponse
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import app.checkout.SaveCardRequest
import app.factory.order2.DeleteCreditCardRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Observable
import savedcards.CheckCardExistRequest
import savedcards.InitCreditCardRequest

/**
 * Endpoints for the signed-in user's saved cards, all under service/payment/me/card. Every call
 * returns its response wrapped in Observable.
 */
interface CreditCardApi {

    @POST("service/payment/me/card/sendOtp")
    fun sendOtp(@Body sendOtpRequest: SendOtpRequest): Observable<BaseResponse>

    @POST("service/payment/me/card/query")
    fun queryCard(@Body request: CheckCardExistRequest): Observable<CheckCardExistResponse>

    @POST("service/payment/me/card/init")
    fun initCard(@Body request: InitCreditCardRequest): Observable<ClsResponseBaseWithResult>

    @POST("service/payment/me/card/delete")
    fun deleteCard(@Body request: DeleteCreditCardRequest): Observable<DeleteCreditCardResponse>

    @POST("service/payment/me/card/save")
    fun saveCard(@Body request: SaveCardRequest): Observable<BaseResponse>

    /**
     * The only endpoint here with no body argument, and the only one with this annotation instead
     * of POST.
     */
    @GET("service/payment/me/card/get")
    fun getCards(): Observable<GetCreditCardsResponse>

}
