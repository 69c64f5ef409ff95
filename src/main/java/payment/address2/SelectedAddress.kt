/*
 * Wraps an optional AddressInfo and a read-only flag, and derives from them the display text,
 * validity flags and error message for the chosen payment address, with messages looked up through
 * ContextResources.
 */
package payment.address2

import app.ContextResources
import app.checkout.di2.AddressInfo
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsAddress
import extensions.orFalse

class SelectedAddress(
    private val address: AddressInfo?,
    private val readOnly: Boolean,
    private val resourceHelper: ContextResources
) {

    val isAddressMissing: Boolean
        get() = address == null

    /**
     * Read-only is checked first, so this is false even when an address is present.
     */
    val isUsable: Boolean
        get() = when {
            readOnly -> false
            isAddressMissing -> false
            else -> true
        }

    val addressDetail: ClsAddress?
        get() = address?.addressDetail

    val isValid: Boolean
        get() = !isAddressMissing && !isInvalid

    val addressTitle: String
        get() = address?.subtitle.orEmpty()

    val errorMessage: String
        get() = when {
            // A missing address takes precedence over the must-edit message; an empty string means
            // there is no error to show.
            isAddressMissing -> resourceHelper.getString(R.string.payment_please_define_address)
            isInvalid -> resourceHelper.getString(R.string.selected_address_must_edit)
            else -> ""
        }

    val isInvalid: Boolean
        get() = address?.forceUserToUpdateAddress.orFalse()

    val isWritable: Boolean
        get() = !readOnly

    val addressDescription: String
        get() = address?.title.orEmpty()

    /**
     * Falls back to 0 when no address is set.
     */
    val addressType: Int
        get() = address?.addressCount ?: 0
}
