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
import mz.m_2
import java.util.ArrayList

interface ProductApi {

    /**
     * The path already holds ?catalog=true, so Retrofit appends variantId with &, giving for
     * example service/product/12/?catalog=true&variantId=34.
     */
    @GET("service/product/{productId}/?catalog=true")
    fun getProductDetail(
        @Path("productId") productId: String,
        @Query("variantId") variantId: String?
    ): m_2<ProductDetailResponse>

    /**
     * rate is nullable and omitted when null; the other parameters are always sent.
     */
    @GET("service/product/{productId}/review")
    fun getProductReviews(
        @Path("productId") productId: Int,
        @Query("rate") rate: Int?,
        @Query("order") order: String?,
        @Query("commentStatus") commentStatus: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): m_2<ProductReview>

    /**
     * The three review calls share CatalogSaveReviewRequest and differ only in target: catalog id,
     * product id or sale code.
     */
    @POST("service/catalog/catalog-review/{id}/review")
    fun makeCatalogReview(
        @Body body: CatalogSaveReviewRequest,
        @Path("id") id: Int
    ): m_2<MakeReviewResponse>

    @POST("service/product/{productId}/review")
    fun makeProductReview(
        @Body body: CatalogSaveReviewRequest,
        @Path("productId") productId: Int
    ): m_2<MakeReviewResponse>

    @POST("service/product/sale/{saleCode}/review")
    fun makeSaleReview(
        @Body body: CatalogSaveReviewRequest,
        @Path("saleCode") saleCode: String
    ): m_2<MakeReviewResponse>

    /**
     * like fills the catalogGroupId placeholder and dislike fills catalogId, both from the
     * catalogId argument.
     */
    @PUT("service/catalog/{catalogGroupId}/review/{reviewId}/like")
    fun likeReview(
        @Path("catalogGroupId") catalogId: Int,
        @Path("reviewId") reviewId: String
    ): m_2<ReviewLikeDislikeResponse>

    @PUT("service/catalog/{catalogId}/review/{reviewId}/dislike")
    fun dislikeReview(
        @Path("catalogId") catalogId: Int,
        @Path("reviewId") reviewId: String
    ): m_2<ReviewLikeDislikeResponse>

    /**
     * Paging uses offset, not page. A null returnFields list is left out; otherwise each entry
     * becomes a separate returnFields parameter.
     */
    @GET("service/catalog-group/{catalogGroupId}/review")
    fun getCatalogGroupReviews(
        @Path("catalogGroupId") catalogGroupId: Int,
        @Query("rate") rate: Int?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("returnFields") returnFields: ArrayList<String>?
    ): m_2<ProductCatalog>

    /**
     * returnFields is a single string here, unlike the list in getCatalogGroupReviews.
     */
    @GET("service/product/{id}/review-summary")
    fun getReviewSummary(
        @Path("id") id: Int,
        @Query("returnFields") returnFields: String
    ): m_2<GetReviewSummaryResponse>

    /**
     * Watches the product as a whole; watchProductVariant adds a variant segment.
     */
    @POST("service/activity/watch/{productId}")
    fun watchProduct(
        @Path("productId") productId: Int
    ): m_2<ClsResponseBaseWithResult>

    @GET("service/product/recommendation/{productId}")
    fun getRecommendations(
        @Path("productId") productId: String,
        @Query("categoryCode") categoryCode: String?
    ): m_2<ClsProductDetailRecommendationResponse>

    @POST("service/message")
    fun sendMessage(
        @Body body: ClsSendMessageRequest
    ): m_2<ClsResponseBaseWithResult>

    /**
     * Removal is a PUT on the del path with the request in the body, not a DELETE.
     */
    @PUT("service/activity/watch/del")
    fun removeFromWatchList(
        @Body body: ClsDeleteFromWatchListRequest
    ): m_2<ClsResponseBaseWithResult>

    @POST("service/activity/watch/{productId}/{variantId}")
    fun watchProductVariant(
        @Path("productId") productId: Int,
        @Path("variantId") variantId: String
    ): m_2<ClsResponseBaseWithResult>
}
