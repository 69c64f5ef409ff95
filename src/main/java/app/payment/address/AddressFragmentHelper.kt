/*
 * Returns the address list bottom sheet's current address id unchanged as an Int.
 */
package app.payment.address

import com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment

class AddressFragmentHelper {
    fun getFragmentIndex(fragment: PaymentAddressListBottomSheetFragment): Int{
        return fragment.currentAddressId
    }
}
