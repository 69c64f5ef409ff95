/*
 * Shows the installment choices fragment by passing its data and the fragment manager straight to
 * the fragment's own static show method, keeping no state.
 */
package installment.choices

import androidx.fragment.app.FragmentManager
import com.elrino.view.product.InstallmentChoicesFragment
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData

class InstallmentChoicesNavigator {
    fun show(installmentChoicesFragmentData: InstallmentChoicesFragmentData, supportFragmentManager: FragmentManager){
        InstallmentChoicesFragment.showInstallmentChoices(installmentChoicesFragmentData, supportFragmentManager)
    }
}
