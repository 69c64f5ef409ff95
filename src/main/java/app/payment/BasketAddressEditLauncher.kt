/*
 * Wraps opening the basket address edit dialog so callers pass only the address, a listener and
 * the host activity.
 */
package app.payment

import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.rentalin.shopping.payment.BasketEditAddressDialogFragment
import com.v2.base.GGBaseActivity

class BasketAddressEditLauncher {

    fun show(address: ClsAddress?, onAddressChangedListener: BasketEditAddressDialogFragment.AddressSelectionListener, activity: GGBaseActivity) {
        // The address may be null, and it is passed as is to the dialog fragment's newInstance
        // along with the listener and activity.
        BasketEditAddressDialogFragment.newInstance(address, onAddressChangedListener, activity)
    }
}
