/*
 * Turns a product's discount list into LiveData for the screen's price area. bindProduct picks one
 * of three layouts based on how many discounts there are. Each layout posts visibility flags,
 * formatted prices and discount labels. Because values are posted rather than set, bindProduct may
 * be called from a background thread, and observers receive the values later on the main thread.
 */
package app.inject.productdetail

import android.content.res.Resources
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import app.PriceFormatter
import com.elrino.R
import com.obvevex.connection.responseclasses.Discount
import com.obvevex.connection.responseclasses.DiscountType
import com.obvevex.connection.responseclasses.ProductDetailData

class ProductPriceState(private val resources: Resources) {

    val discountedPrice = MutableLiveData<String>()
    /**
     * Initial state before any bind: the buy-now block is shown, and the discount and second price
     * rows are hidden.
     */
    val buyNowVisibility = MutableLiveData(VISIBLE)
    val discountVisibility = MutableLiveData(GONE)
    val priceVisibility = MutableLiveData(GONE)
    val discountText = MutableLiveData<String>()
    val marketPriceText = MutableLiveData<String>()
    val buyNowPriceText = MutableLiveData<String>()
    val secondDiscountTypeText = MutableLiveData<String>()
    val secondDiscountText = MutableLiveData<String>()

    /**
     * A null or empty list uses the no-discount layout, and one or two discounts use the matching
     * layout. With three or more discounts no branch runs, so every LiveData keeps its previous
     * value.
     */
    fun bindProduct(product: ProductDetailData) {
        if (product.discounts == null || product.discounts.isEmpty()) {
            bindNoDiscount(product)
        } else if (product.discounts.size == 1) {
            bindSingleDiscount(product)
        } else if (product.discounts.size == 2) {
            bindDoubleDiscount(product)
        }
    }

    /**
     * With one discount, the market price, the first discount label and the discounted price are
     * posted, and the second price row is hidden.
     */
    private fun bindSingleDiscount(data: ProductDetailData) {
        buyNowVisibility.postValue(VISIBLE)
        discountVisibility.postValue(VISIBLE)
        priceVisibility.postValue(GONE)
        setDiscountText(discountText, data.discounts[0])
        marketPriceText.postValue(resources.getString(R.string.turkish_currency_format,
                PriceFormatter.formatRawPrice(data.marketPrice)))
        discountedPrice.postValue(PriceFormatter.formatRawPrice(data.discountedPrice))
    }

    /**
     * With two discounts, the buy-now price row is also shown. The second label takes its type
     * text from discounts[1] and its free text from that discount's discountText.
     */
    private fun bindDoubleDiscount(data: ProductDetailData) {
        buyNowVisibility.postValue(VISIBLE)
        discountVisibility.postValue(VISIBLE)
        priceVisibility.postValue(VISIBLE)
        setDiscountText(discountText, data.discounts[0])
        marketPriceText.postValue(resources.getString(R.string.turkish_currency_format,
                PriceFormatter.formatRawPrice(data.marketPrice)))
        buyNowPriceText.postValue(resources.getString(R.string.turkish_currency_format,
                PriceFormatter.formatRawPrice(data.buyNowPrice)))
        setDiscountText(secondDiscountTypeText, data.discounts[1])
        secondDiscountText.postValue(data.discounts[1].discountText)
        discountedPrice.postValue(PriceFormatter.formatRawPrice(data.discountedPrice))
    }

    /**
     * The whole buy-now block is hidden when buyNowPrice is null or empty. Otherwise the formatted
     * buyNowPrice goes into discountedPrice, which the other layouts fill with the discounted
     * amount. The market price is not posted in this layout.
     */
    private fun bindNoDiscount(data: ProductDetailData) {
        discountVisibility.postValue(GONE)
        priceVisibility.postValue(GONE)
        if (data.buyNowPrice.isNullOrEmpty()) {
            buyNowVisibility.postValue(GONE)
        } else {
            buyNowVisibility.postValue(VISIBLE)
            discountedPrice.postValue(PriceFormatter.formatRawPrice(data.buyNowPrice))
        }
    }

    /**
     * PERCENT uses percentage_format and every other type uses the currency format. Both pass the
     * raw discountValue unformatted.
     */
    private fun setDiscountText(target: MutableLiveData<String>, discount: Discount) {
        if (discount.discountType == DiscountType.PERCENT) {
            target.postValue(resources.getString(R.string.percentage_format, discount.discountValue))
        } else {
            target.postValue(resources.getString(R.string.turkish_currency_format, discount.discountValue))
        }
    }
}
