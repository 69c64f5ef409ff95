/*
 * Drives a product detail screen. It fetches a product through ProductDetailUseCase and passes the
 * outcome through a RuleSet of request and response rules. It then exposes results, loading and
 * content visibility, messages and watch-list state as LiveData and MutableContent streams for the
 * view. Loading and refreshing both use productId, which setProductId must set first. The
 * watch-list flow reads productDetailResponse, which is stored only through
 * setProductDetailResponse. Toggling the watch list calls DeleteFromWatchListUseCase, can show a
 * login dialog and retry after login, then flips the cached isWatched flag along with the icon and
 * message resources.
 */
package app.inject.productdetail

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.bankinfo.model.DeleteFromWatchListUseCase
import app.bankinfo.model.DeleteFromWatchListUseCase.WatchUseCaseRequestParameters
import app.base.BaseViewModel
import app.callback.AppUtils
import app.config.features.AppConfig
import app.di.services.VariantHelper
import app.factory.core.CommonReviewModelMapper
import app.inject.productdetail.ProductDetailUseCase.ProductDetailUseCaseRequestParameters as ProductDetailRequest
import app.network.injection.ErrorCodeValidator
import app.network.injection.RuleSet
import app.network.injection.SellerValidator
import app.network.injection.SuccessValidator
import app.network.injection.ValidatedRequestRule
import app.network.injection.WatchValidator
import app.productdetail.recommendation.ProductDetailRecommendationViewModel
import app.ui.dialog.DialogDismissListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel.ProductReviewType
import com.v2.util.UserLoginManager
import datasource.ContentTrigger
import datasource.MutableContent
import extensions.withValue
import json.config.GsonProvider

class ProductDetailViewModel(
    val resources: Resources,
    ggRepo: ApiClient,
    private val watchUseCase: DeleteFromWatchListUseCase,
    private val getProductDetailUseCase: ProductDetailUseCase,
    private val reviewModelMapper: CommonReviewModelMapper,
) : BaseViewModel() {

    /**
     * Emitted through watchActionLiveData after each successful toggle: WatchAdded when the cached
     * flag becomes true, WatchRemoved when it becomes false.
     */
    sealed class WatchToggleEvent {
        object WatchAdded : WatchToggleEvent()
        object WatchRemoved : WatchToggleEvent()
    }

    // 展示ID伴随的变量id进行接口请求,加载商品详情
    private var productId = ""

    /**
     * JvmName gives the generated accessors another name so they don't clash with the explicit
     * getProductDetailResponse and setProductDetailResponse below. Reading it before it is set
     * throws, which is why openProductUrl and addToWatchList check isInitialized.
     */
    @get:JvmName("productDetailResponseValue") @set:JvmName("productDetailResponseValue")
    lateinit var productDetailResponse: ProductDetailResponse

    // 以商品url调用分享
    fun openProductUrl() {
        // Does nothing until a response has been stored, so a share before loading completes is
        // ignored.
        if (this::productDetailResponse.isInitialized) {
            AppUtils.shareText(
                ggFragmentManager.getContext().applicationContext,
                productDetailResponse.product.url
            )
        }
    }

    private fun isUserLoggedIn() = UserLoginManager.isLoggedIn()

    // 商品id为"0"时视为无效请求
    private fun isValidProductRequest(request: ProductDetailRequest?) =
        !(request?.productId).equals("0")

    /**
     * Handler paired with the product id check in buildResponseHandlers; stops the spinner and
     * shows the no-results text.
     */
    private fun showNoResults() {
        setLoading(false)
        noResultsMessageId.postValue(R.string.no_search_results_found)
    }

    /**
     * Passed to WatchValidator in addToWatchList; marks the screen as refreshing and hides the
     * loading dialog shown there.
     */
    private fun onLoginSuccess() {
        refreshing.postValue(true)
        dismissLoading()
    }

    // 加载商品详情页面
    fun loadProductDetail() {
        // Content is hidden and the spinner shown before the request; the response handlers and
        // the error paths turn the spinner off again.
        setContentHidden(true)
        setLoading(true)
        getProductDetailUseCase.execute(
            requestHandler = buildResponseHandlers(),
            onSuccess = ::productDetailResponseSuccess,
            onFail = { showUnexpectedError() },
            request = ProductDetailRequest(productId)
        )
    }

    fun setContentHidden(hidden: Boolean) {
        contentVisibility.postValue(if (hidden) GONE else VISIBLE)
    }

    // 根据变量id刷新商品详情
    fun refreshProductDetail(variantId: String?) {
        // Unlike loadProductDetail, this leaves content and spinner visibility unchanged and sends
        // the chosen variantId, which may be null, with the same productId; a valid result goes to
        // refreshEvent, not productDetailEvent.
        getProductDetailUseCase.execute(
            requestHandler = buildResponseHandlers(),
            onSuccess = ::refreshProductDetailResponseSuccess,
            onFail = { showUnexpectedError() },
            request = ProductDetailRequest(productId, variantId)
        )
    }

    // 加入或移出收藏夹
    fun addToWatchList(variantId: String) {
        // Ignored until a response is stored, since the product id and current watch state come
        // from it.
        if (this::productDetailResponse.isInitialized) {
            ProductDetailReporter.EVENTS.reportAddToWishList(productDetailResponse)
            ggFragmentManager.showLoading()
            // isDelete copies the current flag: a watched product sends a removal, an unwatched
            // one an addition.
            val req = DeleteFromWatchListUseCase.WatchUseCaseRequestParameters(
                productId = productDetailResponse.product.productId,
                variandId = variantId,
                isDelete = productDetailResponse.product.isWatched,
                variantHelper = reviewState
            )
            // The first rule pairs isUserLoggedIn with openAuthDialog; the second passes
            // onLoginSuccess to WatchValidator.
            val handlers = RuleSet<WatchUseCaseRequestParameters, ClsResponseBaseWithResult>()
                .addRequestRule(ValidatedRequestRule(
                    { _,unused -> isUserLoggedIn() },
                    { r,unused -> openAuthDialog(r) },
                    1
                ))
                .addRequestRule(WatchValidator({ _, unused -> onLoginSuccess() }, 1))
            // Success flips the cached flag in toggleWatchList; failure only hides the loading
            // dialog, leaving the flag and icon as they were.
            watchUseCase.execute(
                requestHandler = handlers, onSuccess = { toggleWatchList() },
                onFail = { dismissLoading() },
                request = req
            )
        }
    }

    // 未登录时弹出登录框,登录成功后重新请求收藏
    private fun openAuthDialog(request: WatchUseCaseRequestParameters) {
        // The loading dialog from addToWatchList is hidden before the login dialog appears.
        ggFragmentManager.hideLoading()
        val listener = object : DialogDismissListener {
            override fun onDismiss(di: DialogInterface) {
                // Dismissing without logging in drops the request; after a login the whole
                // addToWatchList call repeats with the same variant and rereads isWatched.
                if (UserLoginManager.isLoggedIn()) {
                    addToWatchList(request.variandId)
                }
            }
        }
        AuthTabFragment.newInstance(listener, entrancePage = 4)
            .show(ggFragmentManager.getFragmentManager()!!, AuthTabFragment::class.java.simpleName)
    }

    // 切换收藏状态并展示对应的tips和图标
    private fun toggleWatchList() {
        ggFragmentManager.hideLoading()
        // Flips the cached flag instead of reloading the product; a watched product, for example,
        // gets the removed message, the outlined icon, isWatched false and WatchRemoved.
        if (productDetailResponse.product.isWatched) {
            watchMessageId.postValue(R.string.product_detail_remove_to_watch_list)
            watchIconId.postValue(R.drawable.icon_favorite_outlined)
            productDetailResponse.product.isWatched = false
            // setValue delivers at once and must run on the main thread, unlike the postValue
            // calls around it.
            watchActionLiveData.setValue(WatchToggleEvent.WatchRemoved)
        } else {
            watchMessageId.postValue(R.string.product_detail_added_to_watch_list)
            watchIconId.postValue(R.drawable.icon_favorite_filled)
            productDetailResponse.product.isWatched = true
            watchActionLiveData.setValue(WatchToggleEvent.WatchAdded)
        }
        // Posted after the flip, so true means the product is now watched.
        watchResult.postValue(productDetailResponse.product.isWatched)
    }

    private fun dismissLoading() = ggFragmentManager.hideLoading()

    // 商品详情返回后校验商品,并发送商品详情事件
    private fun productDetailResponseSuccess(response: ProductDetailResponse) {
        // A response without a product is logged with the product id and shown as an unexpected
        // error; nothing reaches productDetailEvent.
        if (response.product == null) {
            FirebaseCrashlytics.getInstance().recordException(
                NullPointerException(
                    String.format(
                        resources.getString(R.string.log_exception_product_null),
                        productId
                    )
                )
            )
            showUnexpectedError()
            return
        }
        // The response is not stored here; observers of productDetailEvent receive it.
        // watchedLiveData carries the feature flag, not the product's watch state.
        watchedLiveData.postValue(AppConfig.FeatureFlags.isEnabled())
        productDetailEvent.setValue(response)
    }

    private fun showProductDetail(response: ProductDetailResponse) {
        setLoading(false)
        productDetailLiveData.postValue(response)
    }

    // 设置加载进度的显示状态
    fun setLoading(loading: Boolean) {
        loadingVisibility.postValue(if (loading) VISIBLE else GONE)
    }

    // 服务器报错则展示错误信息
    private fun showUnexpectedError() {
        setLoading(false)
        noResultsMessageId.postValue(R.string.errorUnexpected)
    }

    // 记录错误响应并通知界面
    private fun handleProductDetailError(response: ProductDetailResponse) {
        setLoading(false)
        // The whole response is serialized to JSON as the exception message and is still posted to
        // refreshLiveData afterwards.
        FirebaseCrashlytics.getInstance()
            .recordException(Exception(GsonProvider.createGson().toJson(response).toString()))
        refreshLiveData.postValue(response)
    }

    /**
     * Same null-product check as productDetailResponseSuccess, but a valid response goes to
     * refreshEvent and the feature flag is not posted.
     */
    private fun refreshProductDetailResponseSuccess(response: ProductDetailResponse) {
        if (response.product == null) {
            FirebaseCrashlytics.getInstance().recordException(
                NullPointerException(
                    String.format(
                        resources.getString(R.string.log_exception_product_null),
                        productId
                    )
                )
            )
            showUnexpectedError()
            return
        }
        refreshEvent.setValue(response)
    }

    private fun handleRefreshResponse(response: ProductDetailResponse) {
        setLoading(false)
        refreshLiveData.postValue(response)
    }

    fun setProductId(id: String) {
        this.productId = id
    }

    fun getProductDetailResponse(): ProductDetailResponse = productDetailResponse

    fun setProductDetailResponse(response: ProductDetailResponse) {
        productDetailResponse = response
    }

    /**
     * Builds a new RuleSet for each request. The request rule checks the id: only "0" counts as
     * invalid, and a null request passes because null never equals "0". The three response rules
     * route to showProductDetail, handleRefreshResponse and handleProductDetailError.
     */
    fun buildResponseHandlers(): RuleSet<ProductDetailRequest, ProductDetailResponse> {
        return RuleSet<ProductDetailRequest, ProductDetailResponse>()
            // 请求前校验商品id
            .addRequestRule(
                ValidatedRequestRule(
                    { r,unused-> isValidProductRequest(r) },
                    { _,unused -> showNoResults() },
                    1
                )
            )
            .addResponseRule(ErrorCodeValidator({ r, unused -> showProductDetail(r) }, 1))
            .addResponseRule(SuccessValidator({ r,unused -> handleRefreshResponse(r) }, 1))
            .addResponseRule(SellerValidator({ r,unused -> handleProductDetailError(r) }, 1))
    }

    fun getContentVisibility()= contentVisibility

    // 提示文案资源id
    private val noResultsMessageId = MutableLiveData<Int>()

    private val productDetailEvent = MutableContent<ProductDetailResponse>()

    private val refreshEvent = MutableContent<ProductDetailResponse>()

    fun getNoResultsMessageId() = noResultsMessageId

    fun getProductDetailEvent() = productDetailEvent

    fun getRefreshEvent() = refreshEvent

    private val refreshLiveData = MutableLiveData<ProductDetailResponse>()
    private val productDetailLiveData = MutableLiveData<ProductDetailResponse>()


    fun getRefreshLiveData() = refreshLiveData

    fun getProductDetail() = productDetailLiveData

    private lateinit var recommendationViewModel: ProductDetailRecommendationViewModel

    fun setRecommendationViewModel(viewModel: ProductDetailRecommendationViewModel) {
        recommendationViewModel = viewModel
    }

    /**
     * Throws if called before setRecommendationViewModel.
     */
    fun getRecommendationViewModel(): ProductDetailRecommendationViewModel =
        recommendationViewModel

    // 评论类型
    fun getReviewItems(): ProductReviewType = reviewModelMapper.resolveReviewType(productDetailResponse)

    private val contentVisibility = MutableLiveData<Int>()

    // 加载UI显示
    private val loadingVisibility = MutableLiveData<Int>()

    fun getLoadingVisibility() = loadingVisibility

    // 收藏按钮id
    private val watchIconId =
        MutableLiveData<Int>().withValue(R.drawable.icon_favorite_outlined)

    // 收藏提示文案id
    private val watchMessageId = MutableLiveData<Int>()

    /**
     * Starts false; each valid load through productDetailResponseSuccess overwrites it with the
     * feature flag.
     */
    private val watchedLiveData = MutableLiveData(false)

    // 收藏结果
    private val watchResult = MutableContent<Boolean>()

    /**
     * A single VariantHelper instance, sent as variantHelper in every watch request and returned
     * by both checkVariant and getReviewState.
     */
    private val reviewState: VariantHelper = VariantHelper()

    private val watchActionLiveData = MutableLiveData<WatchToggleEvent>()

    fun checkVariant(): VariantHelper = reviewState

    fun getWatchMessageId() = watchMessageId

    fun getWatchIconId() = watchIconId

    fun getWatchedLiveData() = watchedLiveData

    fun getWatchResult() = watchResult

    fun getWatchAction() = watchActionLiveData

    // 刷新标记,初始为false
    private val refreshing = MutableLiveData<Boolean>().withValue(false)

    fun getRefreshing() = refreshing

    private val successEvent = ContentTrigger()

    fun getSuccessEvent() = successEvent

    private val errorEvent = ContentTrigger()

    fun getErrorEvent() = errorEvent

    fun getReviewState() = reviewState

    /**
     * Requires a stored response, because getReviewItems reads productDetailResponse directly.
     */
    fun hasReviews() = getReviewItems().hasList()

    /**
     * Re-derives the icon from the cached isWatched flag; throws if no response has been stored
     * yet.
     */
    fun updateWatchIcon() {
        val icon = if(getProductDetailResponse().product.isWatched) R.drawable.icon_favorite_filled else R.drawable.icon_favorite_outlined
        getWatchIconId().postValue(icon)
    }

    // The content view model's seller and shipping info clicks, and its failed variant check.
    val sellerInfoEvent = ContentTrigger()
    val shippingInfoEvent = ContentTrigger()
    val showVariantError = MutableLiveData<Boolean>()
}
