/*
 * When an address is picked in the basket edit dialog, it is stored on PaymentService and its id
 * is copied into the basket of payPriceRequest3. PaymentAddressRepository is then asked to reload
 * the address info for that address.
 */
package payment.submit.di2

import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.rentalin.shopping.payment.BasketEditAddressDialogFragment
import payment.PaymentService

class AddressChangeListener(
    private val addressInfoRepository: PaymentAddressRepository,
    private val paymentService: PaymentService
) : BasketEditAddressDialogFragment.AddressSelectionListener {
    override fun onAddressSelected(selectedAdress: ClsAddress) {
        paymentService.selectedAddress = selectedAdress
        paymentService.payPriceRequest3.basket.addressId = selectedAdress.id
        addressInfoRepository.submitAddress(selectedAdress)
    }
}
