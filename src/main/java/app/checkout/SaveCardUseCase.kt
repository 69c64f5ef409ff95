/*
 * Forwards each request to the card API's saveCard call and returns its response stream.
 */
package app.checkout

import app.network.injection.BaseApiRequest
import app.savedcards.CreditCardApi
import com.obvevex.connection.responseclasses.BaseResponse
import io.reactivex.Observable

class SaveCardUseCase(private val api: CreditCardApi) : BaseApiRequest<SaveCardRequest, BaseResponse>() {

    override fun createRequest(request: SaveCardRequest?): Observable<BaseResponse> {
        // A null request throws IllegalArgumentException here.
        return api.saveCard(requireNotNull(request))
    }
}
