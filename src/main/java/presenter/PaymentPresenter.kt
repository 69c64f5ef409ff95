package presenter

/**
 * What the guest address screen's continue step does: place the payment for the basket or the
 * buy-now product (GuestAddressModule picks one).
 */
interface PaymentPresenter {
    fun placePayment()
}
