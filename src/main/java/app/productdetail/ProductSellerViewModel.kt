/*
 * View model that turns a product detail response into LiveData fields for the seller section,
 * such as the nick, rating, badge icon and text, authorization and store type. bindProductDetail
 * stores the response and fills every field in one pass. It must run before onStoreInfoClicked or
 * openMessagePage, since both read the lateinit response. onSellerProfileClicked reads the parent
 * ProductDetailViewModel's response instead. Navigation goes through ggFragmentManager, and
 * messaging can either fire a trigger or open the message page directly.
 */
package app.productdetail

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.base.BaseViewModel
import app.callback.AppUtils
import app.inject.productdetail.ProductDetailViewModel
import app.seller.navigation.SellerActionNavigator
import com.elrino.R
import com.obvevex.connection.responseclasses.AuthorizedSeller
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.obvevex.connection.responseclasses.SellerInfoResponse
import com.v2.sellerprofile.view.SellerProfileFragment
import com.v2.ui.webview.UrlWebViewFragment
import datasource.ContentTrigger
import extensions.mapLiveData
import extensions.mergeSources

class ProductSellerViewModel(
    resources: Resources,
    context: Context?,
    ggRepo: ApiClient
) : BaseViewModel() {

    val sellerNickLive = MutableLiveData<String>()
    val sellerIconLive = MutableLiveData<Int>()
    val sellerBadgeTextLive = MutableLiveData<Int?>()
    val hasRatingsLive = MutableLiveData<Boolean>()
    val ratingPercentageLive = MutableLiveData<Int>()
    val ratingCountLive = MutableLiveData<Int>()
    val officialStoreLive = MutableLiveData<Boolean>()
    val storeTypeLive = MutableLiveData<String?>()
    /**
     * showSellerInfo is built from the instance held here at construction, so a newly assigned
     * instance is not observed.
     */
    var authorizedSellerLive = MutableLiveData<AuthorizedSeller?>()

    lateinit var productDetailResponse: ProductDetailResponse
    val messageSellerTrigger = ContentTrigger()
    /**
     * Passed to SellerProfileFragment as the page source when the seller profile is opened.
     */
    var pageSource = ""

    // True when the seller is authorized or has an international store type
    var showSellerInfo = mergeSources({ a, b -> a or b }, listOf(
        authorizedSellerLive.mapLiveData { it != null },
        storeTypeLive.mapLiveData { it != null }
    ))

    private fun updateSellerInfo() {
        val seller = productDetailResponse.seller

        // When the nick is empty, sellerNickLive keeps its previous value.
        if (AppUtils.isNonEmpty(seller.getNick())) {
            sellerNickLive.value = seller.getNick()
        }
        // Ratings count as present only above one; ratingCount 1 gives false, while 2 gives true.
        hasRatingsLive.value = seller.ratingCount > 1
        ratingPercentageLive.value = seller.ratingPercentage
        ratingCountLive.value = seller.ratingCount
        sellerIconLive.value = getSellerIconRes(seller)
        sellerBadgeTextLive.value = getSellerBadgeText(seller)
        authorizedSellerLive.value = seller.getAuthorizedSeller()
        storeTypeLive.value = getStoreType(seller)
        officialStoreLive.value = seller.isOfficialStore
    }

    /**
     * Badge 1 maps to verySuccessfulSeller and 2 to successfulSeller; any other code shows no
     * badge text.
     */
    private fun getSellerBadgeText(response: SellerInfoResponse): Int? {
        return when (response.sellerBadge) {
            1 -> R.string.verySuccessfulSeller
            2 -> R.string.successfulSeller
            else -> null
        }
    }

    /**
     * A store type rejected by AppUtils.isNonEmpty becomes null, which makes that source of
     * showSellerInfo false.
     */
    private fun getStoreType(response: SellerInfoResponse): String? {
        return if (AppUtils.isNonEmpty(response.productStoreTypeInternational)) {
            response.productStoreTypeInternational
        } else {
            null
        }
    }

    /**
     * Uses the same badge codes as getSellerIconRes's text counterpart: 1 is diamond, 2 is gold,
     * and anything else gets the plain seller icon.
     */
    private fun getSellerIconRes(response: SellerInfoResponse): Int {
        return when (response.sellerBadge) {
            1 -> R.drawable.ic_info_summary_seller_diamond
            2 -> R.drawable.ic_info_summary_seller_gold
            else -> R.drawable.ic_info_summary_seller
        }
    }

    /**
     * Only fires messageSellerTrigger for observers; openMessagePage navigates directly instead.
     */
    fun showMessageSeller() {
        messageSellerTrigger.trigger()
    }

    fun onStoreInfoClicked() {
        ggFragmentManager.showFragment(UrlWebViewFragment.newInstance(
           Uri.parse(productDetailResponse.seller.productStoreTypeInternationalInfoUrl))
        )
    }

    fun onSellerProfileClicked() {
        // Seller nick and title come from the parent model's response, not from the one bound
        // here.
        val sellerNick = getParentModel<ProductDetailViewModel>().productDetailResponse.seller.nick
        val productName = getParentModel<ProductDetailViewModel>().productDetailResponse.product.title

        ggFragmentManager.showFragment(
            SellerProfileFragment.newInstance(sellerNick, pageSource, productName)
        )
    }

    fun openMessagePage() {
        val product = productDetailResponse.product
        // The product id is passed as a string.
        SellerActionNavigator(productDetailResponse.seller.nick, product.productId.toString(), product.title, ggFragmentManager)
            .openMessageDetail()
    }

    /**
     * Replaces the stored response and refreshes all seller LiveData from it.
     */
    fun bindProductDetail(productDetailResponse: ProductDetailResponse) {
        this.productDetailResponse = productDetailResponse
        updateSellerInfo()
    }
}
