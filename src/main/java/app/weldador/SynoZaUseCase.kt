/*
 * Chains two RatingService calls with flatMap, so the questions request starts only after the sale
 * lookup answers with err 0. A failed lookup yields a response with no UI state.
 */
package app.weldador

import app.config2.GetRateableSaleRequest
import app.config2.RatingService
import app.network.injection.BaseApiRequest
import app.sellerio.SynoZaUiState
import com.v2.synoza.data.GetRateableSaleResponse
import com.v2.synoza.data.SynoZaResponse
import com.v2.synoza.data.SellerRatingQuestionsResponse
import io.reactivex.Observable

/**
 * Loads the rateable sale for saleId, then its rating questions, and combines both into one
 * SynoZaResponse.
 */
class SynoZaUseCase(
    private val saleId: Int,
    private var repository: RatingService
): BaseApiRequest<GetRateableSaleRequest, SynoZaResponse>() {

    /**
     * The request is nullable in the signature but must not be null here; null throws
     * NullPointerException.
     */
    override fun createRequest(request: GetRateableSaleRequest?): Observable<SynoZaResponse> {
        return repository
            .getRateableSale(request!!)
            .flatMap(::mapRateableSale)
    }

    private fun mapRateableSale(rateableSaleResponse: GetRateableSaleResponse): Observable<SynoZaResponse> {
        // On error, pass the sale lookup's error on without loading the questions
        return if (rateableSaleResponse.err != 0){
            // Example: a lookup with err 5 emits one SynoZaResponse with null state, err 5 and the
            // lookup's msg and timeElapsed; the questions are never requested.
            Observable.just(
                SynoZaResponse(null).let {
                    it.err = rateableSaleResponse.err
                    it.msg = rateableSaleResponse.msg
                    it.timeElapsed = rateableSaleResponse.timeElapsed
                    it
                }
            )
        } else {
            // The questions response's own err is not checked before combining.
            repository.getSellerRatingQuestions().map {
                buildSynoZaResponse(rateableSaleResponse, it)
            }
        }
    }

    /**
     * Pairs both responses in one SynoZaUiState.
     */
    private fun buildSynoZaResponse(rateableSaleResponse: GetRateableSaleResponse, sellerRatingQuestionsResponse: SellerRatingQuestionsResponse): SynoZaResponse {
        return SynoZaResponse(
            SynoZaUiState(rateableSaleResponse, sellerRatingQuestionsResponse)
        )
    }
}
