/*
 * Places password verification in front of opening the address list. Facebook users go straight
 * through. Other users see a VerifyPasswordFragment dialog, and the list opens when a result
 * arrives under the request key.
 */
package com.elrino.view.profile

import androidx.lifecycle.LifecycleOwner
import com.elrino.view.GGMainActivity
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment
import com.v2.util.UserLoginManager
import app.NavigationManager

class AddressNavigator(
    private val ggFragmentManager: NavigationManager,
    private val lifecycleOwner: LifecycleOwner,
    private val userLoginManager: UserLoginManager,
    private val ggMainActivity: GGMainActivity
) {

    fun openAddressListVerified() {
        if (UserLoginManager.isFacebookUser())
            openAddressList()
        else {
            // Set Result Listener
            ggFragmentManager.mainFragmentManager.setFragmentResultListener(
                "verify_password_request_key",
                lifecycleOwner
            ) { _, _ ->
                openAddressList()
            }
            // Create Fragment
            val verifyPasswordFragment = VerifyPasswordFragment.newInstance()

            // Show on Fragment
            ggFragmentManager.showDialog(verifyPasswordFragment)
        }
    }

    private fun openAddressList() {
        // The fragment returned by newInstance is not used here.
        AddressListFragment.newInstance(1, ggMainActivity)
    }
}
