/*
 * Forwards each app-level request to an injected ApiFacade, one method per backend call, and
 * returns the facade's RxJava Observable unchanged. This class adds no scheduler, retry, caching
 * or error mapping, so callers choose where to subscribe and how to handle failures. The facade is
 * the only state, and every method shares it. No call needs another to have run first. Several
 * public names differ from the facade method they reach, so check the delegation line before
 * renaming or searching.
 */
package app.api

import app.api2.ApiFacade
import app.payment.dto.UpdatePartialBillingInfoRequest2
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
import com.v2.model.GuestOrderTracking
import com.v2.model.MessagingModels
import com.v2.model.PostPaymentDataRequest
import com.v2.model.PostPaymentDataResponse
import com.v2.model.ProductCatalog
import com.v2.model.ProductReview
import com.v2.model.ReviewLikeDislikeResponse
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import com.v2.ui.productdetail.reviewsview.makereview.GetReviewSummaryResponse
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewResponse
import io.reactivex.Observable

class ApiClient(private val remoteDataSource: ApiFacade) {

    /**
     * Calls the facade's markConversationReadUnread. Whether the conversation becomes read or
     * unread is set by the request object, not by this method's name.
     */
    fun markConversationAsRead(conversationId: String, markAsReadUnreadRequest: MessagingModels.MarkAsReadUnreadRequest) : Observable<MessagingModels.MarkAsReadUnreadResponse> {
        return remoteDataSource.markConversationReadUnread(conversationId,markAsReadUnreadRequest)
    }
    fun makeReview(request: CatalogSaveReviewRequest, saleCode : String) : Observable<MakeReviewResponse> {
        return remoteDataSource.makeReview(request,saleCode)
    }
    /**
     * Sends the same review request as makeReview, but to makeReviewForProduct, keyed by a numeric
     * product id rather than a sale code string.
     */
    fun makeReviewById(request: CatalogSaveReviewRequest, productId : Int) : Observable<MakeReviewResponse> {
        return remoteDataSource.makeReviewForProduct(request,productId)
    }
    fun sendMessage(request: ClsSendMessageRequest) : Observable<ClsResponseBaseWithResult> {
        return remoteDataSource.sendMessage(request)
    }
    /**
     * The Int id goes straight to the facade's updateReview, and the response type is the same as
     * for creating a review.
     */
    fun updateReview(request: CatalogSaveReviewRequest,id :Int) : Observable<MakeReviewResponse> {
        return remoteDataSource.updateReview(request,id)
    }
    /**
     * Despite its name, this calls the facade's addProductToCart with the given Int. It returns
     * the generic ClsResponseBaseWithResult rather than a typed count.
     */
    fun fetchBasketCount(body : Int) : Observable<ClsResponseBaseWithResult> {
        return remoteDataSource.addProductToCart(body)
    }
    /**
     * The product id is an Int while the variant id is a String. Both are forwarded in that order.
     */
    fun addVariantToCart(productId: Int, variantId: String) : Observable<ClsResponseBaseWithResult> {
        return remoteDataSource.addVariantToCart(productId, variantId)
    }
    fun sendConversationMessage(conversationId: String, request: MessagingModels.PutMessageRequest) : Observable<MessagingModels.MessagePuttingResponse> {
        return remoteDataSource.postMessage(conversationId, request)
    }
    fun getConversationSubject() : Observable<MessagingModels.ConversationSubjectResponse> {
        return remoteDataSource.getConversationSubjects()
    }
    /**
     * The type string and the isGroupType flag pass through unchanged, so any meaning of their
     * combinations lives in the facade.
     */
    fun getUnreadMessageCount(type: String, isGroupType : Boolean) : Observable<MessagingModels.ConversationUnreadMessageCount> {
        return remoteDataSource.getUnreadMessageCount(type, isGroupType)
    }
    fun createConversation(request: MessagingModels.CreateConversationRequest) : Observable<MessagingModels.ConversationPostingResponse> {
        return remoteDataSource.createConversation(request)
    }
    fun deleteConversation(conversationId : String) : Observable<MessagingModels.ConversationDeletingResponse> {
        return remoteDataSource.deleteConversation(conversationId)
    }

    /**
     * Bulk deletion uses the same response type as the single deleteConversation, so callers can
     * share their handling of the result.
     */
    fun deleteConversations(request: MessagingModels.DeleteConversationsRequest) : Observable<MessagingModels.ConversationDeletingResponse> {
        return remoteDataSource.deleteConversations(request)
    }

    /**
     * Reaches the facade's removeFromWatchList.
     */
    fun deleteFromWatchList(requestObj: ClsDeleteFromWatchListRequest): Observable<ClsResponseBaseWithResult> {
        return remoteDataSource.removeFromWatchList(requestObj)
    }
    fun likeReview(productId: Int, reviewId: String) : Observable<ReviewLikeDislikeResponse> {
        return remoteDataSource.likeReview(productId, reviewId)
    }

    /**
     * Calls the facade's getProductCatalog. The pagSize argument is the page size, and the
     * returnFields list is passed as the same instance.
     */
    fun searchProductCatalog(page : Int, pagSize : Int, categoryId : Int, returnFields :  java.util.ArrayList<String>) : Observable<ProductCatalog> {
        return remoteDataSource.getProductCatalog(page,pagSize,categoryId,returnFields)
    }

    /**
     * A null attributes value is forwarded as null, not replaced with a default.
     */
    fun getProductDetail(productId: String, attributes: String?): Observable<ProductDetailResponse> {
        return remoteDataSource.getProductDetail(productId, attributes);
    }

    /**
     * sortBy, sortDirection and imagesOnly may each be null and are forwarded as given. imagesOnly
     * is a String, not a Boolean.
     */
    fun getProductReviews(productID: Int, returnCount: Int, page: Int, sortBy : Int? , sortDirection: String?, imagesOnly: String?) : Observable<ProductReview>{
        return remoteDataSource.getProductReviews(productID, returnCount, page, sortBy,sortDirection,imagesOnly)
    }

    fun getProductCargoDetail(productId: Int): Observable<ProductCargoDetailResponse> {
        return remoteDataSource.getProductCargoDetail(productId)
    }

    /**
     * Every parameter is nullable and is passed through without defaults, so paging defaults, if
     * any, come from the facade.
     */
    fun getConversationMessages(conversationId: String?, page : Int?, pageSize : Int?): Observable<MessagingModels.ConversationMessagesResponse> {
        return remoteDataSource.getConversationMessages(conversationId,page,pageSize)
    }

    /**
     * The type, paging values and criteria may all be null and are forwarded unchanged.
     */
    fun getConversations(type: String?, page : Int?, pageSize : Int?, criteria: MessagingModels.ConversationCriteria?): Observable<MessagingModels.ConversationResponse> {
        return remoteDataSource.getConversations(type,page,pageSize,criteria)
    }

    /**
     * Calls getProductCatalogFor. skip is nullable while pageSize and categoryLevel are required,
     * which differs from searchProductCatalog's page-number style.
     */
    fun getProductCatalogPage(categoryId: Int, skip: Int?, pageSize: Int, categoryLevel : Int, returnFields: java.util.ArrayList<String>): Observable<ProductCatalog> {
        return remoteDataSource.getProductCatalogFor(categoryId,skip, pageSize, categoryLevel, returnFields)
    }

    fun postPaymentData(getPostPaymentDataRequest: PostPaymentDataRequest): Observable<PostPaymentDataResponse> {
        return remoteDataSource.postPaymentData(getPostPaymentDataRequest)
    }

    /**
     * Reaches the facade's searchDetailed.
     */
    fun detailedSearch(request: ClsDetailedSearchRequest): Observable<ClsDetailedSearchResponse> {
        return remoteDataSource.searchDetailed(request)
    }
    fun getProductRecommendations(productId: String, ref: String?): Observable<ClsProductDetailRecommendationResponse> {
        return remoteDataSource.getProductRecommendations(productId, ref)
    }

    fun getReviewSummary(productId: Int, returnFields: String) : Observable<GetReviewSummaryResponse>{
        return remoteDataSource.getReviewSummary(productId, returnFields)
    }

    /**
     * The Boolean property comes before the keyword, matching the facade's parameter order.
     */
    fun suggestKeywords(property: Boolean, keyword: String) : Observable<SuggestKeywordResponse> {
        return remoteDataSource.suggestKeywords(property, keyword)
    }

    /**
     * Takes no credentials and calls the facade's getProfile, yet the result is typed as
     * ClsLoginResponse.
     */
    fun login(): Observable<ClsLoginResponse> {
        return remoteDataSource.getProfile();
    }

    /**
     * Calls the facade's updatePartialBilling with the request as given.
     */
    fun updatePartialBillingInfo(updateRequest: UpdatePartialBillingInfoRequest2): Observable<UpdatePartialBillingInfoResponse> {
        return remoteDataSource.updatePartialBilling(updateRequest);
    }

    fun trackGuestOrder(guestOrderTrackingRequest: GuestOrderTracking.GuestOrderTrackingRequest): Observable<GuestOrderTracking.GuestOrderTrackingResponse> {
        return remoteDataSource.trackGuestOrder(guestOrderTrackingRequest);
    }

    fun registerGuest(guestRegisterRequest: GuestRegisterRequest): Observable<GuestRegisterResponse> {
        return remoteDataSource.registerGuest(guestRegisterRequest);
    }

    /**
     * Reaches the facade's initialize.
     */
    fun init(initRequest: InitRequest): Observable<ClsInitResponse>{
        return remoteDataSource.initialize(initRequest);
    }

    /**
     * Mirrors likeReview: same parameters and response type, routed to the facade's dislikeReview.
     */
    fun dislikeReview(productId: Int, reviewId: String): Observable<ReviewLikeDislikeResponse> {
        return remoteDataSource.dislikeReview(productId,reviewId);
    }

}
