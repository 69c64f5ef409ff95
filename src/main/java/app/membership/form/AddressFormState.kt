/*
 * Groups the address form's field holders and derives its combined state. errors joins the
 * residence, address and delivery phone messages in that order and drops nulls, and isValid needs
 * all three to pass. The kvvk holder is carried but feeds neither value.
 */
package app.membership.form

import account.state.AddressField
import app.di.address.LocationSelectionViewModel

class AddressFormState(
    val residenceSelectionLiveDataHolder: LocationSelectionViewModel,
    val addressLiveDataHolder: AddressField,
    val deliveryPhoneLiveDataHolder: DeliveryPhoneLiveDataHolder,
    val kvvkLiveDataHolder: KvvkContractDialogHandler
) {
    /**
     * Recomputed on every read, so it always reflects the fields' current messages.
     */
    val errors
        get() = (
            residenceSelectionLiveDataHolder.getValidationErrors() +
                    addressLiveDataHolder.errors +
                    deliveryPhoneLiveDataHolder.phoneErrors
        ).filterNotNull()

    // non-short-circuit: every field's validity is read
    val isValid: Boolean
        get() = residenceSelectionLiveDataHolder.isValid() and
                addressLiveDataHolder.isValid() and
                deliveryPhoneLiveDataHolder.isPhoneValid



}
