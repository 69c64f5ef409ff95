package presenter

import flow.AddressSaveCompleteListener

/**
 * What the guest address screen's continue step does: place the payment for the basket or the
 * buy-now product (GuestAddressModule picks one), once the address is saved.
 */
interface PaymentPresenter : AddressSaveCompleteListener {
    fun placePayment()

    override fun onAddressSaveComplete() = placePayment()
}
