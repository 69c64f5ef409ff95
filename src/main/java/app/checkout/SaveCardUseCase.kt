package app.checkout

import app.network.injection.BaseApiRequest
import app.savedcards.CreditCardApi
import com.obvevex.connection.responseclasses.BaseResponse
import mz.Observable2

class SaveCardUseCase(private val api: CreditCardApi) : BaseApiRequest<SaveCardRequest, BaseResponse>() {

    override fun createRequest(request: SaveCardRequest?): Observable2<BaseResponse> {
        // A null request throws IllegalArgumentException here and never reaches the API call.
        return api.saveCard(requireNotNull(request))
    }
}
