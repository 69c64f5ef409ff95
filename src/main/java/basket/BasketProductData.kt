/*
 * Holds the display values of one basket product row. create copies them from the DTO, turning the
 * amount into text and deriving alpha and both price strings.
 */
package basket

import com.v2.payment.basket.model.BasketProductDataDto
import com.v2.payment.basket.model.DiscountTimeInfo

data class BasketProductData(
    val title: String,
    val image: String,
    val price: String?,
    val alpha: Float,
    val variant: String?,
    val priceDiscounted: String?,
    val cargoText: String?,
    val amount: String?,
    val remainingAmountInfo: String?,
    val discountTimeInfo: DiscountTimeInfo?,
) {

    companion object {

        fun create(dataDto: BasketProductDataDto): BasketProductData {
            // Closed products are drawn faded at 0.4 alpha; open ones are fully opaque.
            val alpha = if (dataDto.isClosed()) {
                0.4f
            } else {
                1.0f
            }

            // The first price detail gives price and the second gives priceDiscounted. An empty
            // list leaves both null, and a list with a single entry leaves priceDiscounted null.
            val price: String? = dataDto.getPriceDetails().firstOrNull()?.price
            val priceDiscounted: String? = dataDto.getPriceDetails().getOrNull(1)?.price

            return BasketProductData(
                dataDto.getTitle(),
                dataDto.getImage(),
                price,
                alpha,
                dataDto.getVariant(),
                priceDiscounted,
                dataDto.getCargoText(),
                dataDto.getAmount().toString(),
                dataDto.getRemainingAmountInfo(),
                dataDto.getDiscountTimeInfo()
            )
        }
    }
}
