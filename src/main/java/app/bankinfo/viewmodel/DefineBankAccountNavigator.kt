/*
 * navigate casts the stored Activity to GGMainActivity, throwing ClassCastException for any other
 * type, then calls openNewBankAccount.
 */
package app.bankinfo.viewmodel

import android.app.Activity
import com.elrino.view.GGMainActivity

class DefineBankAccountNavigator(ggMainActivity: Activity) {

	private val activity: Activity = ggMainActivity

	fun navigate() {
		(activity as GGMainActivity).openNewBankAccount(1, 8)
	}
}
