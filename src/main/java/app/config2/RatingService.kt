/*
 * Passes seller rating requests to SellerRatingApi and returns its observables, unwrapping the
 * rateable sale request into its bare sale id.
 */
package app.config2

import api.SellerRatingApi
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.synoza.data.GetRateableSaleResponse
import com.v2.synoza.data.SellerRatingQuestionsResponse
import io.reactivex.Observable

/**
 * The seller rating calls of SellerRatingApi.
 */
class RatingService(private val api: SellerRatingApi) {

    /**
     * map { it } passes each item through unchanged, here and in the two calls below.
     */
    fun getRateableSale(request: GetRateableSaleRequest): Observable<GetRateableSaleResponse> =
        api.getRateableSale(request.saleId).map { it }

    fun getSellerRatingQuestions(): Observable<SellerRatingQuestionsResponse> = api.getRatingQuestions().map { it }

    fun saveSellerRate(saleId: Int, request: SaveSellerRateRequest): Observable<ClsResponseBaseWithResult> =
        api.submitSellerRating(saleId, request).map { it }
}
