package app.bankinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A helper class containing logic related to bank account delete mode of the list.
 *
 * Delete mode in the bank accounts list is only active for one bank account at a time.
 *
 * Toggling the account that is already active deactivates delete mode again.
 */
class DeleteModeController(private val deleteModeActivatedAccountId: MutableLiveData<Int?>) {

    /**
     * This is false while no account is active, so it never matches any id in that state.
     */
    fun isActivatedAccount(accountId: Int): Boolean {
        val activatedAccountId = deleteModeActivatedAccountId.value
        return activatedAccountId != null && activatedAccountId == accountId
    }

    fun clearDeleteMode() {
        deleteModeActivatedAccountId.value = null
    }

    /**
     * With account 3 active, toggling 5 makes 5 active and toggling 5 again clears it.
     */
    fun toggleActivatedAccount(accountId: Int) {
        val activatedAccountId = deleteModeActivatedAccountId.value
        if (activatedAccountId == null || activatedAccountId != accountId) {
            deleteModeActivatedAccountId.value = accountId
        } else {
            deleteModeActivatedAccountId.value = null
        }
    }

    /**
     * This exposes the same instance read-only, so observers see every change made through this
     * controller.
     */
    fun getActivatedAccountId(): LiveData<Int?> {
        return deleteModeActivatedAccountId
    }
}
