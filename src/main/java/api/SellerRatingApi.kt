/*
 * Declares Retrofit calls for rating a seller on a sale: fetching the questions, fetching the
 * rateable sale and submitting answers, each as an RxJava Observable.
 */
package api

import app.config2.SaveSellerRateRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.synoza.data.GetRateableSaleResponse
import com.v2.synoza.data.SellerRatingQuestionsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable

interface SellerRatingApi {

    @GET("service/dsr/rating/questions")
    fun getRatingQuestions(): Observable<SellerRatingQuestionsResponse>

    /**
     * Submitting and fetching share the service/dsr/rating/{saleId} path and are told apart only
     * by POST versus GET.
     */
    @POST("service/dsr/rating/{saleId}")
    fun submitSellerRating(
        @Path("saleId") saleId: Int,
        @Body body: SaveSellerRateRequest
    ): Observable<ClsResponseBaseWithResult>

    @GET("service/dsr/rating/{saleId}")
    fun getRateableSale(
        @Path("saleId") saleId: Int
    ): Observable<GetRateableSaleResponse>
}
