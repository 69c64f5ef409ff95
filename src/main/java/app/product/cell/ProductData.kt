/*
 * Display model for a product tile, built from a product DTO by the companion factory. The factory
 * formats the first price entry as the main price, reads the second and third entries into
 * discount texts, formats the optional price, and scales the rating average. The strike-through
 * paint flag is left at its default.
 */
package app.product.cell

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import app.PriceFormatter.formatPrice
import com.elrino.R
import com.elrino.base.GGMainApplication.getAppContext
import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDataDto

data class ProductData(
        val id: String,
        val image: String,
        val title: String,
        val price: String,
        val discountInitial: Pair<String?, String?>? = null,
        val discountExtra: String? = null,
        val optionalPrice: Pair<String?, String>? = null,
        val commentCount: Int?,
        val average: Double?,
        val averagePercentage: Double?,
        val discountPaintFlags: Map<Int, Boolean> =
                mapOf(STRIKE_THRU_TEXT_FLAG to true)
) {
    companion object ProductDataFactory {
        fun create(data: ProductCellDataDto): ProductData {
            // Reads index 0 without a check, so an empty priceDetails list throws here.
            val price = data.priceDetails[0].let {
                formatPrice(it.price.toDouble())
            }

            // With three or more entries, the extra text is entry 1's description and the pair is
            // the descriptions of entries 1 and 2. With exactly two, there is no extra text and
            // the pair is (entry 1's price in the currency format, entry 1's description).
            // Otherwise both are null.
            val (discountInitial, offText) =
                    when {
                        data.priceDetails.size > 2 -> {
                            data.priceDetails[1].description to Pair(
                                    data.priceDetails[1].description,
                                    data.priceDetails[2].description
                            )
                        }
                        data.priceDetails.size == 2 -> {
                            null to Pair(
                                    getAppContext().getString(
                                            R.string.turkish_currency_format,
                                            formatPrice(data.priceDetails[1].price.toDouble())
                                    ),
                                    data.priceDetails[1].description
                            )
                        }
                        else -> {
                            null to null
                        }
                    }

            val disCountExtra = if (data.optionalPrice == null) {
                null
            } else {
                data.optionalPrice.description to
                        getAppContext().getString(
                                R.string.turkish_currency_format,
                                formatPrice(data.optionalPrice.price.toDouble())
                        )
            }
            val commentCount = data.commentCount
            // Multiplies by 20, so an average of 4.5 gives 90.0; a null average stays null.
            val averagePercentage = data.average?.times(20)
            val average = data.average
            // Arguments are positional: offText fills discountInitial, the local discountInitial
            // fills discountExtra, and disCountExtra fills optionalPrice.
            return ProductData(
                    data.id,
                    data.image,
                    data.title,
                    price,
                    offText,
                    discountInitial,
                    disCountExtra,
                    commentCount,
                    average,
                    averagePercentage
            )
        }
    }
}
