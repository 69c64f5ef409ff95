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
            // The cell is dimmed to 40% opacity when e() is true and is fully opaque otherwise.
            val alpha = if (dataDto.e()) {
                0.4f
            } else {
                1.0f
            }

            // j() is read by position: the first entry is the price and the second the discounted
            // price. Missing entries give null, so a one-entry list yields a null priceDiscounted.
            val price: String? = dataDto.j().firstOrNull()?.price
            val priceDiscounted: String? = dataDto.j().getOrNull(1)?.price

            return BasketProductData(
                dataDto.s(),
                dataDto.h(),
                price,
                alpha,
                dataDto.t(),
                priceDiscounted,
                dataDto.c(),
                dataDto.a().toString(),
                dataDto.m(),
                dataDto.f()
            )
        }
    }
}
