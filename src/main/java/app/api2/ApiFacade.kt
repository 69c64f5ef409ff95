/*
 * Gathers the app's network calls behind one class. Callers pass ids or a request object, and the
 * facade picks the API interface for that area: auth, messaging, product, search, cargo, guest,
 * payment or profile. It hands back that interface's Observable. No method here subscribes or
 * schedules anything, so threading and error handling stay with the caller. Several methods rename
 * or reorder arguments on the way through, and getProductDetail is the only one that goes through
 * a private helper.
 */
package app.api2

import api.AuthApi
import api.CargoApi
import api.GGLoginApi
import api.GuestApi
import api.HomeApi
import api.MessagingApi
import api.PaymentApi
import api.ProductApi
import api.ProfileApi
import api.SearchApi
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest
import com.obvevex.connection.requestclasses.ClsSendMessageRequest
import com.obvevex.connection.requestclasses.InitRequest
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.obvevex.connection.responseclasses.ClsInitResponse
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.obvevex.connection.responseclasses.ClsProductDetailRecommendationResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ProductCargoDetailResponse
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import com.obvevex.connection.responseclasses.search.SuggestKeywordResponse
import com.v2.model.CatalogSaveReviewRequest
import com.v2.model.GuestOrderTracking.GuestOrderTrackingRequest
import com.v2.model.GuestOrderTracking.GuestOrderTrackingResponse
import com.v2.model.MessagingModels.ConversationCriteria
import com.v2.model.MessagingModels.ConversationDeletingResponse
import com.v2.model.MessagingModels.ConversationMessagesResponse
import com.v2.model.MessagingModels.ConversationPostingResponse
import com.v2.model.MessagingModels.ConversationResponse
import com.v2.model.MessagingModels.ConversationSubjectResponse
import com.v2.model.MessagingModels.ConversationUnreadMessageCount
import com.v2.model.MessagingModels.CreateConversationRequest
import com.v2.model.MessagingModels.DeleteConversationsRequest
import com.v2.model.MessagingModels.MarkAsReadUnreadRequest
import com.v2.model.MessagingModels.MarkAsReadUnreadResponse
import com.v2.model.MessagingModels.MessagePuttingResponse
import com.v2.model.MessagingModels.PutMessageRequest
import com.v2.model.PostPaymentDataRequest
import com.v2.model.PostPaymentDataResponse
import com.v2.model.ProductCatalog
import com.v2.model.ProductReview
import com.v2.model.ReviewLikeDislikeResponse
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import com.v2.ui.productdetail.reviewsview.makereview.GetReviewSummaryResponse
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewResponse
import io.reactivex.Observable
import app.payment.dto.UpdatePartialBillingInfoRequest2

/**
 * Thin facade where each method forwards to exactly one API interface and returns its Observable
 * unchanged. Nothing is cached, retried or transformed here.
 */
class ApiFacade(
        private var ggapi: AuthApi,
        private var ggHomeApi: HomeApi,
        private var cargoAPI: CargoApi,
        private var productAPI: ProductApi,
        private var searchAPI: SearchApi,
        private var messagingAPI: MessagingApi,
        private var ggGuestApi: GuestApi,
        private var paymentAPI: PaymentApi,
        private var profileAPI: ProfileApi,
        private val loginApi: GGLoginApi
) {

    /**
     * The only call routed to the auth API field.
     */
    fun initialize(initRequest: InitRequest): Observable<ClsInitResponse> = ggapi.authInit(initRequest)

    /**
     * Used only by getProductDetail; a null variantId is passed on to the product API as null.
     */
    private fun fetchProductDetail(productId: String, variantId: String?): Observable<ProductDetailResponse> {
        return productAPI.getProductDetail(productId, variantId)
    }

    /**
     * The conversation id and the read/unread body go to the messaging API as separate arguments.
     */
    fun markConversationReadUnread(conversationId: String, markAsReadUnreadRequest: MarkAsReadUnreadRequest): Observable<MarkAsReadUnreadResponse> =
            messagingAPI.markConversationReadStatus(conversationId, markAsReadUnreadRequest)


    /**
     * Reviews can be keyed by sale code here, by product id in makeReviewForProduct, or by catalog
     * id in updateReview. All three take the same CatalogSaveReviewRequest and return
     * MakeReviewResponse; they differ only in the key and the product API method called.
     */
    fun makeReview(request: CatalogSaveReviewRequest, saleCode: String): Observable<MakeReviewResponse> {
        return productAPI.makeSaleReview(request, saleCode)
    }

    fun makeReviewForProduct(request: CatalogSaveReviewRequest, productId: Int): Observable<MakeReviewResponse> =
            productAPI.makeProductReview(request, productId)

    /**
     * Sent through the product API rather than the messaging API, and it takes no conversation id;
     * compare postMessage.
     */
    fun sendMessage(request: ClsSendMessageRequest): Observable<ClsResponseBaseWithResult> = productAPI.sendMessage(request)

    /**
     * Forwards to makeCatalogReview keyed by catalog id, so it uses the same request and response
     * types as makeReview.
     */
    fun updateReview(request: CatalogSaveReviewRequest, catalogId: Int): Observable<MakeReviewResponse> {
        return productAPI.makeCatalogReview(request, catalogId)
    }

    /**
     * Routed to the profile API, not the payment API.
     */
    fun updatePartialBilling(updateRequest: UpdatePartialBillingInfoRequest2): Observable<UpdatePartialBillingInfoResponse> {
        return profileAPI.updatePartialBillingInfo(updateRequest)
    }

    /**
     * Forwards only the product id to the product API's watchProduct; addVariantToCart is the form
     * that also sends a variant.
     */
    fun addProductToCart(productId: Int): Observable<ClsResponseBaseWithResult> {
        return productAPI.watchProduct(productId)
    }

    /**
     * Same call family as addProductToCart, but here variantId is non-null and goes to
     * watchProductVariant.
     */
    fun addVariantToCart(productId: Int, variantId: String): Observable<ClsResponseBaseWithResult> {
        return productAPI.watchProductVariant(productId, variantId)
    }

    /**
     * Adds a message to an existing conversation through putMessage, while createConversation
     * calls the messaging API's postMessage.
     */
    fun postMessage(conversationId: String, request: PutMessageRequest): Observable<MessagePuttingResponse> =
            messagingAPI.putMessage(conversationId, request)

    fun getConversationSubjects(): Observable<ConversationSubjectResponse> = messagingAPI.getConversationSubjects()

    fun getUnreadMessageCount(type: String, flag: Boolean): Observable<ConversationUnreadMessageCount> =
            messagingAPI.getUnreadMessageCount(type, flag)


    /**
     * Takes no conversation id; only the request body is sent.
     */
    fun createConversation(request: CreateConversationRequest): Observable<ConversationPostingResponse> = messagingAPI.postMessage(request)
    /**
     * Single delete passes the id as a call argument, while deleteConversations takes a
     * DeleteConversationsRequest instead; both return ConversationDeletingResponse.
     */
    fun deleteConversation(conversationId: String): Observable<ConversationDeletingResponse> {
        return messagingAPI.deleteConversation(conversationId)
    }

    fun deleteConversations(request: DeleteConversationsRequest): Observable<ConversationDeletingResponse> {
        return messagingAPI.deleteConversations(request)
    }

    fun removeFromWatchList(requestObj: ClsDeleteFromWatchListRequest): Observable<ClsResponseBaseWithResult> {
        return productAPI.removeFromWatchList(requestObj)
    }

    /**
     * likeReview and dislikeReview share arguments and response type and differ only in the
     * product API method called.
     */
    fun likeReview(productId: Int, reviewId: String): Observable<ReviewLikeDislikeResponse> {
        return productAPI.likeReview(productId, reviewId)
    }

    /**
     * Passes null as the group id, so it equals getProductCatalogFor with no group; both call
     * getCatalogGroupReviews.
     */
    fun getProductCatalog(catalogId: Int, offset: Int, limit: Int, returnFields: ArrayList<String>): Observable<ProductCatalog> {
        return productAPI.getCatalogGroupReviews(catalogId, null, offset, limit, returnFields)
    }

    fun getProductDetail(productId: String, variantId: String?): Observable<ProductDetailResponse> {
        return fetchProductDetail(productId, variantId)
    }

    /**
     * Argument order differs from the API's, because offset and limit move after optionalId,
     * sortBy and sortOrder. For example, getProductReviews(5, 0, 20, null, "date", "desc") becomes
     * productAPI.getProductReviews(5, null, "date", "desc", 0, 20).
     */
    fun getProductReviews(productId: Int, offset: Int, limit: Int, optionalId: Int?, sortBy: String?, sortOrder: String?): Observable<ProductReview> =
            productAPI.getProductReviews(productId, optionalId, sortBy, sortOrder, offset, limit)


    fun getProductCargoDetail(productId: Int): Observable<ProductCargoDetailResponse> {
        return cargoAPI.getProductCargoDetail(productId)
    }

    /**
     * Null page or pageSize is passed through as null; no defaults are filled in here.
     */
    fun getConversationMessages(conversationId: String?, page: Int?, pageSize: Int?): Observable<ConversationMessagesResponse> {
        return messagingAPI.getConversationMessages(conversationId, page, pageSize)
    }

    /**
     * folder, paging and criteria may each be null and are forwarded unchanged.
     */
    fun getConversations(folder: String?, page: Int?, pageSize: Int?, criteria: ConversationCriteria?): Observable<ConversationResponse> {
        return messagingAPI.getConversations(folder, page, pageSize, criteria)
    }

    fun getProductCatalogFor(catalogId: Int, groupId: Int?, offset: Int, limit: Int, returnFields: ArrayList<String>): Observable<ProductCatalog> {
        return productAPI.getCatalogGroupReviews(catalogId, groupId, offset, limit, returnFields)
    }

    fun postPaymentData(postPaymentDataRequest: PostPaymentDataRequest): Observable<PostPaymentDataResponse> {
        return paymentAPI.postPaymentData(postPaymentDataRequest)
    }

    /**
     * Renamed on the way: searchDetailed maps to searchAPI.searchProducts.
     */
    fun searchDetailed(request: ClsDetailedSearchRequest): Observable<ClsDetailedSearchResponse> =
            searchAPI.searchProducts(request)


    /**
     * A null sourceId is forwarded as null.
     */
    fun getProductRecommendations(productId: String, sourceId: String?): Observable<ClsProductDetailRecommendationResponse> =
            productAPI.getRecommendations(productId, sourceId)

    /**
     * returnFields is a single String here, unlike the ArrayList that the catalog methods take.
     */
    fun getReviewSummary(productId: Int, returnFields: String): Observable<GetReviewSummaryResponse> =
            productAPI.getReviewSummary(productId, returnFields)

    /**
     * The flag is passed first, ahead of the keyword, matching the search API's parameter order.
     */
    fun suggestKeywords(flag: Boolean, keyword: String): Observable<SuggestKeywordResponse> =
            searchAPI.suggestKeywords(flag, keyword)


    /**
     * The profile summary comes back typed as ClsLoginResponse.
     */
    fun getProfile(): Observable<ClsLoginResponse> {
        return profileAPI.getProfileSummary()
    }

    /**
     * Both guest calls, tracking and registration, go to the guest API.
     */
    fun trackGuestOrder(guestOrderTrackingRequest: GuestOrderTrackingRequest): Observable<GuestOrderTrackingResponse> {
        return ggGuestApi.trackGuestOrder(guestOrderTrackingRequest)
    }

    fun registerGuest(guestRegisterRequest: GuestRegisterRequest): Observable<GuestRegisterResponse> {
        return ggGuestApi.registerGuest(guestRegisterRequest)
    }


    fun dislikeReview(productId: Int, reviewId: String): Observable<ReviewLikeDislikeResponse> {
        return productAPI.dislikeReview(productId, reviewId)
    }


}
