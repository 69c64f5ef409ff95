/*
 * Wraps the security code input field, fetching it from the provider on each call to clear it,
 * check whether it is empty and run its validation.
 */
package app.masterpass.di

import cardtek.masterpass.attributes.MasterPassEditText
import javax.inject.Provider

class SecurityCodeInputHelper(
    private val securityCodeEditTextProvider: Provider<MasterPassEditText>
) {

    fun clearSecurityCode() {
        securityCodeEditTextProvider.get().clear()
    }

    fun isSecurityCodeEmpty(): Boolean {
        return securityCodeEditTextProvider.get().isEmpty()
    }

    fun isSecurityCodeValid(): Boolean {
        return securityCodeEditTextProvider.get().validate()
    }
}
