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

/**
 * Holds the product list search state; most LiveData fields are replaced by resetState.
 */
class ProductListViewModel : ViewModel() {

    /**
     * Set only by applyFragmentData; reading it earlier throws.
     */
    lateinit var currentSearchRequest: ClsDetailedSearchRequest
    private var searchResponse = MutableLiveData<ClsDetailedSearchResponse>()
    private var category = MutableLiveData<ClsBaseCategory>()
    private var specs = MutableLiveData<List<ClsSpec>>()
    private var averageRates = MutableLiveData<List<AverageProductRateType>>(emptyList())
    private var minPrice = MutableLiveData<String>()
    private var maxPrice = MutableLiveData<String>()
    private var resultsAvailable = MutableLiveData<Boolean>()
    private var sellerName = MutableLiveData<String>()
    private var loadingFlag = MutableLiveData(false)
    private var dailyDeals = MutableContent<Boolean>()
    private var sellerPromotion = MutableContent<Boolean>()
    private var sameDayDelivery = MutableContent<Boolean>()
    private var nextDayDelivery = MutableContent<Boolean>()
    private var freeShip = MutableContent<Boolean>()
    private var keyword = MutableContent<String>()
    private var paginator = ContentTrigger()
    private var pageIndex = MutableContent<Int>()

    fun applyFragmentData(productFragmentData: ProductListFragmentData) {
        // Observers must fetch the getters again afterwards, since resetState replaces most
        // LiveData objects; keyword, paginator and pageIndex are kept.
        resetState()

        currentSearchRequest = productFragmentData.currentSearchRequest

        // Only sets true; resetState has already set false.
        if (productFragmentData.isLoading()) {
            loadingFlag.setValue(true)
        }

        // Null request fields leave the freshly reset values untouched.
        productFragmentData.currentSearchRequest.seller?.let { getSeller().z(it) }
        productFragmentData.currentSearchRequest.specs?.let { specs.setValue(it) }
        productFragmentData.currentSearchRequest.averageReviewRates?.let {
            // An empty list keeps the default empty rates.
            if (it.isNotEmpty()) {
                // Keeps the rate types whose key appears in the request; null when no rate data is
                // available.
                val filteredRates = averageProductRate
                    ?.getTypes()
                    ?.filter { averageRateType -> it.contains(averageRateType.getKey()) }
                averageRates.setValue(filteredRates)
            }
        }
        productFragmentData.currentSearchRequest.minPrice?.let { minPrice.setValue(it) }
        productFragmentData.currentSearchRequest.maxPrice?.let { maxPrice.setValue(it) }
        productFragmentData.currentSearchRequest.isfreeShip?.let { getFreeShipFlag().update(it) }
        productFragmentData.currentSearchRequest.withDailyDeals?.let { getDailyDealsFlag().update(it) }
        productFragmentData.currentSearchRequest.withSellerPromotion?.let { getSellerPromotionFlag().update(it) }
        productFragmentData.currentSearchRequest.sameDayDelivery?.let { getSameDayDeliveryFlag().update(it) }
        productFragmentData.currentSearchRequest.nextDayDelivery?.let { getNextDayDeliveryFlag().update(it) }
    }

    /**
     * A null or blank name, or the name equal to that literal, means no specific category.
     */
    fun hasSpecificCategory(): Boolean {
        return category.value != null
        && category.value?.name?.isNullOrBlank() == false
        && category.value?.name != "Tüm Kategoriler"
    }

    /**
     * && binds tighter than ||, so a non-empty response keyword alone is enough;
     * currentSearchRequest is read only while loading is true.
     */
    fun hasActiveSearch(): Boolean {
        return loadingFlag.value == true && currentSearchRequest.seller?.isNotEmpty() == true
                || searchResponse.value?.keyword?.isNotEmpty() == true
    }

    /**
     * A null loading value counts as not busy.
     */
    fun isNotBusy(): Boolean = !(loadingFlag.value ?: false)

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

    val averageProductRate: AverageProductRate?
        get() = searchResponse.value?.getAverageProductRate()

    fun getPaginator(): ContentTrigger = paginator

    fun getSearchResponse(): MutableLiveData<ClsDetailedSearchResponse> = searchResponse

    fun getDailyDealsFlag(): MutableContent<Boolean> = dailyDeals

    fun getFreeShipFlag(): MutableContent<Boolean> = freeShip

    fun getLoadingFlag(): MutableLiveData<Boolean> = loadingFlag

    fun getNextDayDeliveryFlag(): MutableContent<Boolean> = nextDayDelivery

    fun getSameDayDeliveryFlag(): MutableContent<Boolean> = sameDayDelivery

    fun getKeyword(): MutableContent<String> = keyword

    fun getCategoryLive(): MutableLiveData<ClsBaseCategory> = category

    fun getMaxPrice(): MutableLiveData<String> = maxPrice

    fun getMinPrice(): MutableLiveData<String> = minPrice
    fun getPageIndex(): MutableContent<Int> = pageIndex

    fun getAverageRates(): MutableLiveData<List<AverageProductRateType>> = averageRates

    fun getAverageRateTypes(): List<AverageProductRateType>? = averageRates.value

    fun getSellerPromotionFlag(): MutableContent<Boolean> = sellerPromotion
    fun getResultsAvailable(): MutableLiveData<Boolean> = resultsAvailable
    fun getSeller(): MutableLiveData<String> = sellerName

    fun getSpecs(): MutableLiveData<List<ClsSpec>> = specs

    /**
     * The failure handler uses keyword and calls onFail when a search fails.
     */
    fun fetchProducts(onFail: () -> Unit): RuleSet<ClsDetailedSearchRequest, ClsDetailedSearchResponse> {
        return ResponseRuleFactory.build(
            ClsDetailedSearchFailureFactory.createHandler(keyword, onFail)
        )
    }
}
