/*
 * Declares Retrofit calls behind a product page: detail, reviews of products, catalogs, catalog
 * groups and sales, review votes, recommendations, messages and the watch list. Each returns an
 * RxJava Observable, and four of the writes share the ClsResponseBaseWithResult wrapper.
 */
package api

import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.obvevex.connection.requestclasses.ClsSendMessageRequest
import com.obvevex.connection.responseclasses.ClsProductDetailRecommendationResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.model.CatalogSaveReviewRequest
import com.v2.model.ProductCatalog
import com.v2.model.ProductReview
import com.v2.model.ReviewLikeDislikeResponse
import com.v2.ui.productdetail.reviewsview.makereview.GetReviewSummaryResponse
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable
import java.util.ArrayList

interface ProductApi {

    /**
     * The fixed catalog=true sits in the path template; Retrofit appends variantId after it with
     * &, and leaves it out when null.
     */
    @GET("service/product/{productId}/?catalog=true")
    fun getProductDetail(
        @Path("productId") productId: String,
        @Query("variantId") variantId: String?
    ): Observable<ProductDetailResponse>

    /**
     * rate, order and commentStatus are dropped when null, while limit and page are always sent.
     * This call pages by page number, unlike the catalog-group call below, which pages by offset.
     */
    @GET("service/product/{productId}/review")
    fun getProductReviews(
        @Path("productId") productId: Int,
        @Query("rate") rate: Int?,
        @Query("order") order: String?,
        @Query("commentStatus") commentStatus: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Observable<ProductReview>

    /**
     * The three review posts share CatalogSaveReviewRequest and MakeReviewResponse and differ only
     * in what the path names: a catalog review id, a product or a sale.
     */
    @POST("service/catalog/catalog-review/{id}/review")
    fun makeCatalogReview(
        @Body body: CatalogSaveReviewRequest,
        @Path("id") id: Int
    ): Observable<MakeReviewResponse>

    @POST("service/product/{productId}/review")
    fun makeProductReview(
        @Body body: CatalogSaveReviewRequest,
        @Path("productId") productId: Int
    ): Observable<MakeReviewResponse>

    @POST("service/product/sale/{saleCode}/review")
    fun makeSaleReview(
        @Body body: CatalogSaveReviewRequest,
        @Path("saleCode") saleCode: String
    ): Observable<MakeReviewResponse>

    /**
     * Like and dislike are bodyless PUTs, so Retrofit sends an empty body and the two ids in the
     * path are all that identifies the vote.
     */
    @PUT("service/catalog/{catalogGroupId}/review/{reviewId}/like")
    fun likeReview(
        @Path("catalogGroupId") catalogId: Int,
        @Path("reviewId") reviewId: String
    ): Observable<ReviewLikeDislikeResponse>

    @PUT("service/catalog/{catalogId}/review/{reviewId}/dislike")
    fun dislikeReview(
        @Path("catalogId") catalogId: Int,
        @Path("reviewId") reviewId: String
    ): Observable<ReviewLikeDislikeResponse>

    /**
     * When returnFields is not null, it becomes one parameter per element; for example, [a, b]
     * gives returnFields=a&returnFields=b.
     */
    @GET("service/catalog-group/{catalogGroupId}/review")
    fun getCatalogGroupReviews(
        @Path("catalogGroupId") catalogGroupId: Int,
        @Query("rate") rate: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("returnFields") returnFields: ArrayList<String>?
    ): Observable<ProductCatalog>

    /**
     * Here returnFields is one non-null string sent as a single parameter, unlike the list form
     * above.
     */
    @GET("service/product/{id}/review-summary")
    fun getReviewSummary(
        @Path("id") id: Int,
        @Query("returnFields") returnFields: String
    ): Observable<GetReviewSummaryResponse>

    @POST("service/activity/watch/{productId}")
    fun watchProduct(
        @Path("productId") productId: Int
    ): Observable<ClsResponseBaseWithResult>

    @GET("service/product/recommendation/{productId}")
    fun getRecommendations(
        @Path("productId") productId: String,
        @Query("categoryCode") categoryCode: String?
    ): Observable<ClsProductDetailRecommendationResponse>

    @POST("service/message")
    fun sendMessage(
        @Body body: ClsSendMessageRequest
    ): Observable<ClsResponseBaseWithResult>

    /**
     * Removal is a PUT with a body, while adding to the watch list is a bodyless POST with the ids
     * in the path.
     */
    @PUT("service/activity/watch/del")
    fun removeFromWatchList(
        @Body body: ClsDeleteFromWatchListRequest
    ): Observable<ClsResponseBaseWithResult>

    /**
     * This uses the same watch path as watchProduct, with variantId appended as a second segment.
     */
    @POST("service/activity/watch/{productId}/{variantId}")
    fun watchProductVariant(
        @Path("productId") productId: Int,
        @Path("variantId") variantId: String
    ): Observable<ClsResponseBaseWithResult>
}
