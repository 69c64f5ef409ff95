package app.config2

import api.SellerRatingApi
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.synoza.data.GetRateableSaleResponse
import com.v2.synoza.data.SellerRatingQuestionsResponse
import mz.m_2

/**
 * The seller rating calls of SellerRatingApi.
 */
class RatingService(private val api: SellerRatingApi) {

    fun getRateableSale(request: GetRateableSaleRequest): m_2<GetRateableSaleResponse> =
        api.getRateableSale(request.saleId).map { it }

    fun getSellerRatingQuestions(): m_2<SellerRatingQuestionsResponse> = api.getRatingQuestions().map { it }

    fun saveSellerRate(saleId: Int, request: SaveSellerRateRequest): m_2<ClsResponseBaseWithResult> =
        api.submitSellerRating(saleId, request).map { it }
}
