/*
 * Retrofit declarations for seller pages: profile and rating by seller name in the path, rating
 * scores by nick, the shared rating question list, and adding or removing a favourite seller.
 */
package api

import com.v2.sellerprofile.data.AddOrDeleteSellerFavoriteResponse
import com.v2.sellerprofile.data.SellerProfileResponse
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import com.v2.sellerprofile.data.SellerRatingResponse
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

interface SellerApi {

    @GET("service/profile/{sellerName}")
    fun getSellerProfile(@Path("sellerName") sellerName: String): Observable<SellerProfileResponse>

    @GET("service/profile/{sellerName}/rating")
    fun getSellerRating(@Path("sellerName") sellerName: String): Observable<SellerRatingResponse>

    /**
     * Unlike the profile calls, the seller is passed here as the "nick" query parameter.
     */
    @GET("service/dsr/rating/all")
    fun getSellerRatingScores(@Query("nick") nick: String): Observable<SellerRatingScoresResponse>

    @GET("service/dsr/rating/questions")
    fun getSellerRatingQuestions(): Observable<SellerRatingQuestionsResponse>

    /**
     * Adding and removing use the same path and query parameter; only the HTTP verb, POST or PUT,
     * tells them apart.
     */
    @POST("service/favorite/seller")
    fun addSellerFavorite(@Query("sellerNick") sellerNick: String): Observable<AddOrDeleteSellerFavoriteResponse>

    @PUT("service/favorite/seller")
    fun removeSellerFavorite(@Query("sellerNick") sellerNick: String): Observable<AddOrDeleteSellerFavoriteResponse>
}
