/*
 * Saves a seller rating by passing the request and the saleId given at construction to
 * RatingService.saveSellerRate.
 */
package app.weldador

import app.config2.RatingService
import app.config2.SaveSellerRateRequest
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class SynoZaSubmitUseCase(
    private var repository: RatingService,
    private val saleId: Int,
): BaseApiRequest<SaveSellerRateRequest, ClsResponseBaseWithResult>() {

    override fun createRequest(request: SaveSellerRateRequest?): Observable<ClsResponseBaseWithResult> {
        // A null request throws NullPointerException before the service is called.
        return repository.saveSellerRate(saleId, request!!)
    }

}
