/*
 * Holds a product offered by another seller in the basket, with the chosen amount kept in
 * observable LiveData so the amount dialog can change it.
 */
package basket.alternativeseller

import androidx.lifecycle.MutableLiveData
import com.v2.model.PriceDetail
import com.v2.payment.basket.model.BasketAlternativeSellerProductDataDto
import com.v2.payment.basket.model.UnavailableProduct

data class BasketAlternativeSellerProductData(
  val productId: Int,
  val title: String,
  val image: String,
  val price: String?,
  val variantId: Long?,
  val variant: String?,
  val priceDiscounted: String?,
  val cargoText: String?,
  val amount: MutableLiveData<Int>,
  val remainingAmount: Int,
  val priceDetails: List<PriceDetail>,
  val unavailableProduct: UnavailableProduct
) {
  companion object Factory {
    /**
     * price comes from the first price detail and priceDiscounted from the second. With a single
     * entry priceDiscounted is null, and with none both are null. The amount always starts at 1.
     */
    fun fromDto(dataDto: BasketAlternativeSellerProductDataDto): BasketAlternativeSellerProductData =
        BasketAlternativeSellerProductData(
            dataDto.productId,
            dataDto.title,
            dataDto.image,
            dataDto.priceDetails.firstOrNull()?.price,
            dataDto.variantId,
            dataDto.variant,
            dataDto.priceDetails.getOrNull(1)?.price,
            dataDto.cargoText,
            MutableLiveData(1),
            dataDto.remainingAmount,
            dataDto.priceDetails,
            dataDto.unavailableProduct)
  }
}
