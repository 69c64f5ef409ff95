package app.recommendation.category

import android.graphics.Paint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.LiveDataHasher
import app.PriceFormatter
import com.obvevex.connection.responseclasses.ClsHomePageProduct
import com.v2.ui.recyclerview.CellModel
import datasource.ContentTrigger

/**
 * One product of the product page's best sellers of its category, with its place in the list. A
 * discounted product shows its old price struck through and the discount rate; the plugin's
 * products carry no rating, so the rating views stay hidden.
 */
class CategoryMostSoldCellModel(position: Int, product: ClsHomePageProduct) : CellModel {

    val rank = MutableLiveData(position.toString())
    val productTitle = MutableLiveData(product.title)
    val productImageUrl = MutableLiveData(product.image)
    val bestPrice = MutableLiveData<String>()
    val firstDiscount = MutableLiveData<String>()
    val firstDiscountPrice = MutableLiveData<String>()
    val firstDiscountVisible: LiveData<Boolean> = firstDiscountPrice.map { it != null }
    val secondDiscount = MutableLiveData<String>()
    val secondDiscountPrice = MutableLiveData<String>()
    val starPercentage = MutableLiveData<Double>()
    val rateStarVisible: LiveData<Boolean> = starPercentage.map { it != null }
    val rateCount = MutableLiveData<String>()
    val rateCountVisible: LiveData<Boolean> = rateCount.map { it != null }
    val paintFlags = hashMapOf(Paint.STRIKE_THRU_TEXT_FLAG to true)
    val clickEvent = ContentTrigger()

    init {
        if (product.discountedPrice.isNullOrEmpty()) {
            bestPrice.value = formatPrice(product.price)
        } else {
            bestPrice.value = formatPrice(product.discountedPrice)
            firstDiscountPrice.value = formatPrice(product.price)
        }
        if (!product.discountRate.isNullOrEmpty()) {
            firstDiscount.value = product.discountRate
        }
    }

    /** Prices come as text with a decimal comma, for example "1234,5"; they are shown as "1.234,50". */
    private fun formatPrice(price: String?): String? =
        price?.replace(",", ".")?.toDoubleOrNull()?.let { PriceFormatter.formatPrice(it) } ?: price

    fun triggerCategoryMostSoldCellClicked() = clickEvent.trigger()

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(rank, productTitle, productImageUrl)
}
