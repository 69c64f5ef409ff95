/*
 * Holds the product list screen's search state: the current request, the last response and each
 * filter as its own observable holder. applyFragmentData clears everything through resetState and
 * then copies the filters present in a new request into fresh holders, while the query methods
 * derive category, activity and busy state from those values. The public flag and seller
 * properties are getters over private fields, so they always return the holders created by the
 * latest reset.
 */
package productlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvevex.app.fragmentdata.ProductListFragmentData
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest
import com.obvevex.connection.requestclasses.ClsSpec
import com.obvevex.connection.responseclasses.AverageProductRate
import com.obvevex.connection.responseclasses.AverageProductRateType
import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import datasource.ContentTrigger
import datasource.MutableContent
import app.network.injection.RuleSet
import product.search.ClsDetailedSearchErrorHandler.ClsDetailedSearchFailureFactory

class ProductListViewModel : ViewModel() {

    /**
     * Set by applyFragmentData; reading it earlier throws because it is lateinit.
     */
    lateinit var currentSearchRequest: ClsDetailedSearchRequest
    var searchResponse = MutableLiveData<ClsDetailedSearchResponse>()
        private set
    var category = MutableLiveData<ClsBaseCategory>()
        private set
    var specs = MutableLiveData<List<ClsSpec>>()
        private set
    var averageRates = MutableLiveData<List<AverageProductRateType>>(emptyList())
        private set
    var minPrice = MutableLiveData<String>()
        private set
    var maxPrice = MutableLiveData<String>()
        private set
    var resultsAvailable = MutableLiveData<Boolean>()
        private set
    private var sellerName = MutableLiveData<String>()
    var loadingFlag = MutableLiveData(false)
        private set
    private var dailyDeals = MutableContent<Boolean>()
    private var sellerPromotion = MutableContent<Boolean>()
    private var sameDayDelivery = MutableContent<Boolean>()
    private var nextDayDelivery = MutableContent<Boolean>()
    private var freeShip = MutableContent<Boolean>()
    var keyword = MutableContent<String>()
        private set
    var paginator = ContentTrigger()
        private set
    var pageIndex = MutableContent<Int>()
        private set

    fun applyFragmentData(productFragmentData: ProductListFragmentData) {
        // Read before resetState, which replaces searchResponse with an empty holder and would
        // make this rate null.
        val previousRate = averageProductRate
        resetState()

        currentSearchRequest = productFragmentData.request

        // Only a new search raises loadingFlag; otherwise it stays at the false the reset gave it.
        if (productFragmentData.isNewSearch()) {
            loadingFlag.setValue(true)
        }

        productFragmentData.request.seller?.let { seller.value = it }
        productFragmentData.request.specs?.let { specs.setValue(it) }
        // An absent or empty rate list in the request leaves averageRates at its reset value, an
        // empty list.
        productFragmentData.request.averageReviewRates?.let {
            if (it.isNotEmpty()) {
                // Keeps the previous response's rate types whose key appears in the request; empty
                // when there was none, and the filter screen fills them from the next response.
                val filteredRates = previousRate
                    ?.types
                    ?.filter { averageRateType -> it.contains(averageRateType.key) }
                // Example: with two keys in the request and a previous response holding three rate
                // types, only the types matching those two keys are stored.
                averageRates.setValue(filteredRates.orEmpty())
            }
        }
        productFragmentData.request.minPrice?.let { minPrice.setValue(it) }
        productFragmentData.request.maxPrice?.let { maxPrice.setValue(it) }
        // These write through the flag getters, which return the instances just created by
        // resetState, so the values land on the current holders.
        productFragmentData.request.isfreeShip?.let { freeShipFlag.setValue(it) }
        productFragmentData.request.withDailyDeals?.let { dailyDealsFlag.setValue(it) }
        productFragmentData.request.withSellerPromotion?.let { sellerPromotionFlag.setValue(it) }
        productFragmentData.request.sameDayDelivery?.let { sameDayDeliveryFlag.setValue(it) }
        productFragmentData.request.nextDayDelivery?.let { nextDayDeliveryFlag.setValue(it) }
    }

    /**
     * True only when a category is set whose name is neither null, blank nor the literal excluded
     * below.
     */
    fun hasSpecificCategory(): Boolean {
        return category.value != null
        && category.value?.name?.isNullOrBlank() == false
        && category.value?.name != "Tüm Kategoriler"
    }

    fun hasActiveSearch(): Boolean {
        // Parsed as (loading and seller non-empty) or keyword non-empty; currentSearchRequest is
        // read only when loadingFlag is true.
        return loadingFlag.value == true && currentSearchRequest.seller?.isNotEmpty() == true
                || searchResponse.value?.keyword?.isNotEmpty() == true
    }

    /**
     * A null loading value counts as not loading.
     */
    fun isNotBusy(): Boolean = !(loadingFlag.value ?: false)

    /**
     * Installs new holder instances instead of clearing values, so observers must re-read these
     * properties to follow the new ones; keyword, paginator and pageIndex keep their instances.
     */
    fun resetState() {
        searchResponse = MutableLiveData()
        category = MutableLiveData()
        specs = MutableLiveData()
        averageRates = MutableLiveData(emptyList())
        minPrice = MutableLiveData()
        maxPrice = MutableLiveData()
        sellerName = MutableLiveData()
        loadingFlag = MutableLiveData(false)
        dailyDeals = MutableContent()
        sellerPromotion = MutableContent()
        sameDayDelivery = MutableContent()
        nextDayDelivery = MutableContent()
        freeShip = MutableContent()
        resultsAvailable = MutableLiveData()
    }

    /**
     * Derived from the current response each time; null while no response is stored.
     */
    val averageProductRate: AverageProductRate?
        get() = searchResponse.value?.getAverageProductRate()
    val dailyDealsFlag: MutableContent<Boolean> get() = dailyDeals

    val freeShipFlag: MutableContent<Boolean> get() = freeShip
    val nextDayDeliveryFlag: MutableContent<Boolean> get() = nextDayDelivery

    val sameDayDeliveryFlag: MutableContent<Boolean> get() = sameDayDelivery
    val categoryLive: MutableLiveData<ClsBaseCategory> get() = category
    val averageRateTypes: List<AverageProductRateType>? get() = averageRates.value

    val sellerPromotionFlag: MutableContent<Boolean> get() = sellerPromotion
    val seller: MutableLiveData<String> get() = sellerName
    /**
     * Wraps one failure rule, built from keyword and onFail, in a new rule set.
     */
    fun fetchProducts(onFail: () -> Unit): RuleSet<ClsDetailedSearchRequest, ClsDetailedSearchResponse> {
        return ResponseRuleFactory.build(
            ClsDetailedSearchFailureFactory.createHandler(keyword, onFail)
        )
    }
}
