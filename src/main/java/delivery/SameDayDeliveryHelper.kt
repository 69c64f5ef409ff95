/*
 * Copies same-day delivery choices from a server response onto basket items and turns the selected
 * choices into request objects. updateSelectedCourierOptions recomputes each group's isSelected
 * flag from its options, and both builders keep only the groups with that flag set, so it needs to
 * run after the options change. applySameDayDeliveryInfo fills in each matching item's text,
 * formatted price and non-zero flag, which hasDeliveryDetails reads back.
 */
package delivery

import app.PriceFormatter
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.GetSameDayDeliveryInfoResponse
import com.obvevex.connection.responseclasses.SameDayDeliverySelection
import com.obvevex.connection.responseclasses.SaveShippingPaymentCartItemRequest
import com.obvevex.connection.responseclasses.SaveShippingSameDayDeliveryOption

internal object SameDayDeliveryHelper {
    @JvmStatic
    fun applySameDayDeliveryInfo(
        cartItems: ArrayList<ClsBasketItem>,
        response: GetSameDayDeliveryInfoResponse?
    ) {
        val result = response?.sameDayDeliveryItems
        // A null or empty list clears the delivery fields on every cart item, so values from an
        // earlier response do not linger.
        if (result.isNullOrEmpty()) {
            cartItems.forEach { clsBasketItem ->
                clsBasketItem.deliveryInfo = null
                clsBasketItem.deliveryPrice = null
                clsBasketItem.isDeliveryPriceNonZeroValue = false
            }
            return
        }

        // An item matches a product when the ids are equal and either side has no variant (basket
        // variantId 0 or product variantId null) or the variants agree. For example, item 5 with
        // variant 0 matches product 5 with any variant. When an item matches in several groups,
        // the last group that writes to it wins.
        result.forEach { sameDayDeliveryItem ->
            sameDayDeliveryItem.products.forEach { productVM ->
                val matchedItems = cartItems.filter { basketItem ->
                    basketItem.productId == productVM.productId && (basketItem.variantId == 0L || productVM.variantId == null || basketItem.variantId == productVM.variantId)
                }

                matchedItems.forEach { clsBasketItem ->
                    // An unselected option must not clear the info taken from the selected one
                    val selectedDeliveryInfo = sameDayDeliveryItem.deliveryInfo.firstOrNull { it.selected }
                    if (selectedDeliveryInfo != null) {
                        clsBasketItem.deliveryInfo = selectedDeliveryInfo.text
                        clsBasketItem.deliveryPrice = PriceFormatter.formatRawPrice(selectedDeliveryInfo.price.toString()) + " TL"
                        // A signum of 1 means strictly positive, so a zero price sets the flag to
                        // false but still shows a formatted price.
                        clsBasketItem.isDeliveryPriceNonZeroValue = selectedDeliveryInfo.price.signum() == 1
                    } else if (sameDayDeliveryItem.deliveryInfo.isNotEmpty()) {
                        clsBasketItem.deliveryInfo = null
                        clsBasketItem.deliveryPrice = null
                        clsBasketItem.isDeliveryPriceNonZeroValue = false
                    }
                }
            }
        }
    }

    @JvmStatic
    fun hasDeliveryDetails(cartItems: ArrayList<ClsBasketItem>?): Boolean {
        // Returns true at the first item whose price and info are both non-empty.
        if (cartItems.isNullOrEmpty()) return false

        var hasDetail = false
        for (item in cartItems) {
            if (!item.deliveryPrice.isNullOrEmpty() && !item.deliveryInfo.isNullOrEmpty()) {
                hasDetail = true
                break
            }
        }
        return hasDetail
    }

    @JvmStatic
    fun buildSaveShippingRequest(
        response: GetSameDayDeliveryInfoResponse?,
        addressId: Int,
        paymentId: Int,
    ): SaveShippingPaymentCartItemRequest {
        val sameDayDeliveryOptions = ArrayList<SaveShippingSameDayDeliveryOption>()

        response?.sameDayDeliveryItems?.filter { it.isSelected }?.forEach { sameDayDeliveryItem ->
            val cartItemIds = ArrayList<Int>()
            sameDayDeliveryItem.products.forEach { cartItemIds.add(it.cartItemId) }
            val selectedShippingFirm = sameDayDeliveryItem.deliveryInfo.filter { it.selected }
            // Only the first selected option counts, and each selected group needs at least one
            // selected option or this index throws. For example, a group with firms 3 and 7 both
            // selected over items 11 and 12 yields one option: firm 3 with [11, 12].
            val shippingFirmId = selectedShippingFirm[0].shippingFirmId

            sameDayDeliveryOptions.add(SaveShippingSameDayDeliveryOption(shippingFirmId, cartItemIds))
        }

        return SaveShippingPaymentCartItemRequest(sameDayDeliveryOptions, addressId, paymentId)
    }

    @JvmStatic
    fun buildSameDayDeliverySelections(
        sameDayDeliveryInfoResponse: GetSameDayDeliveryInfoResponse
    ): java.util.ArrayList<SameDayDeliverySelection> {
        val sameDayDeliverySelectionList = arrayListOf<SameDayDeliverySelection>()

        sameDayDeliveryInfoResponse.sameDayDeliveryItems.filter { it.isSelected }
            .forEach { sameDayDeliveryItem ->
                val cartItemIds = ArrayList<Int>()
                sameDayDeliveryItem.products.forEach { cartItemIds.add(it.cartItemId) }
                val selectedShippingFirms = sameDayDeliveryItem.deliveryInfo.filter { it.selected }

                // Here every selected option adds its own entry, and all of them share one
                // cartItemIds list; the same group yields two entries, for firms 3 and 7.
                selectedShippingFirms.forEach { selectedShippingFirm ->
                    val sameDayDeliverySelection = SameDayDeliverySelection(
                        shippingFirmId = selectedShippingFirm.shippingFirmId,
                        cartItemIds = cartItemIds
                    )
                    sameDayDeliverySelectionList.add(sameDayDeliverySelection)
                }
            }
        return sameDayDeliverySelectionList
    }

    @JvmStatic
    fun updateSelectedCourierOptions(response: GetSameDayDeliveryInfoResponse?) {
        // A group counts as selected when any of its options is selected; a null response changes
        // nothing.
        response?.sameDayDeliveryItems?.forEach { sameDayDeliveryItem ->
            sameDayDeliveryItem.isSelected =
                sameDayDeliveryItem.deliveryInfo.any { it.selected }
        }
    }

}
