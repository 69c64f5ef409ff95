/*
 * Opens the two contract dialogs of the membership form and holds the checkedKvvk flag.
 */
package app.membership.form

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.DialogHelper
import app.NavigationManager
import com.elrino.R
import com.v2.auth.info.RegisterContractDialogFragment
import com.v2.payment.guest.GuestAddressForm

class KvvkContractDialogHandler(   guestAddressRepository: GuestAddressForm,
                                    private val context: Context,
                                    private val dialogHelper: DialogHelper,
                                    val checkedKvvk: MutableLiveData<Boolean>,
                                    private val ggFragmentManager: NavigationManager
) {

    /**
     * Builds a simple dialog through DialogHelper with a fixed info title and the subscription
     * information message.
     */
    fun showContractDialog() {
        dialogHelper.showDialog(context, content = {
            setTitle(R.string.info)
            setMessage(R.string.subscribe_information)
        })
    }

    /**
     * Creates a RegisterContractDialogFragment with a fixed argument and shows it through the
     * navigation manager.
     */
    fun showRegisterContractDialog(clickedText: String) {
        val dialog = RegisterContractDialogFragment.create(2)
        ggFragmentManager.showDialog(dialog)
    }

}
