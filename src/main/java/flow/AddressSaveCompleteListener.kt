package flow

/**
 * Told when an address was saved outside the payment flow, or without an id to return to it.
 */
interface AddressSaveCompleteListener {
    fun onAddressSaveComplete()
}
