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

    /**
     * The basket's guest checkout is the legacy flow's type 4 (3 is buy now), which the payment screens read from
     * calledFrom.
     */
    var fromBasket: Boolean
        get() = calledFrom == 4
        set(value) {
            if (value) calledFrom = 4
        }
}
