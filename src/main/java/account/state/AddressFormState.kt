/*
 * Combines the residence selection, address and address name holders into one form, so a single
 * errors list and validity check cover all three.
 */
package account.state

import app.di.address.LocationSelectionViewModel

class AddressFormState(
    val residenceSelectionLiveDataHolder: LocationSelectionViewModel,
    val addressLiveDataHolder: AddressField,
    val addressNameLiveDataHolder: AddressNameField
) {

    val errors: List<String>
        get() {
            // Concatenates every holder's entries, then drops nulls, so only real messages remain.
            return (residenceSelectionLiveDataHolder.getValidationErrors() + addressLiveDataHolder.errors + addressNameLiveDataHolder.errors).filterNotNull()
        }

    fun isValid(): Boolean {
        // Kotlin's infix and evaluates every operand, so all three isValid calls run even after
        // one fails.
        return residenceSelectionLiveDataHolder.isValid() and addressLiveDataHolder.isValid() and addressNameLiveDataHolder.isValid()
    }
}
