package app.savedcards

import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import com.v2.ui.profile.savedcards.data.add.CheckCardExistResponse
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardResponse
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import app.checkout.SaveCardRequest
import app.factory.order2.DeleteCreditCardRequest
import i20.a_2
import i20.f_2
import i20.o_2
import mz.m_2
import savedcards.CheckCardExistRequest
import savedcards.InitCreditCardRequest

/**
 * Endpoints for the signed-in user's saved cards, all under service/payment/me/card. Every call
 * returns its response wrapped in m_2.
 */
interface CreditCardApi {

    @o_2("service/payment/me/card/sendOtp")
    fun sendOtp(@a_2 sendOtpRequest: SendOtpRequest): m_2<BaseResponse>

    @o_2("service/payment/me/card/query")
    fun queryCard(@a_2 request: CheckCardExistRequest): m_2<CheckCardExistResponse>

    @o_2("service/payment/me/card/init")
    fun initCard(@a_2 request: InitCreditCardRequest): m_2<ClsResponseBaseWithResult>

    @o_2("service/payment/me/card/delete")
    fun deleteCard(@a_2 request: DeleteCreditCardRequest): m_2<DeleteCreditCardResponse>

    @o_2("service/payment/me/card/save")
    fun saveCard(@a_2 request: SaveCardRequest): m_2<BaseResponse>

    /**
     * The only endpoint here with no body argument, and the only one with this annotation instead
     * of o_2.
     */
    @f_2("service/payment/me/card/get")
    fun getCards(): m_2<GetCreditCardsResponse>

}
