package checkout.guest.viewmodel

import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.v2.ui.productdetail.discount.PromotionViewData

/**
 * What the guest address screen is opened with; GuestAddressFragment.newInstance copies each field.
 */
class GuestAddressData {
    var calledFrom: Int = 0
    var isEdit: Boolean? = null
    var isSingleCheckout: Boolean = false
    var backDialogListener: BasketDialogContainerFragment.ContainerCallback? = null
    var promotionViewData: PromotionViewData? = null
    var fromBasket: Boolean = false
}
