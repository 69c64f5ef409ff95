/*
 * Holds two ContentTriggers that views observe for the username and password inputs; each clear
 * method fires only its own trigger.
 */
package app.di.fragment

import app.base.BaseViewModel
import datasource.ContentTrigger

internal class LoginFormsViewModel() : BaseViewModel() {

    val usernameInput = ContentTrigger()
    val passwordInput = ContentTrigger()

    fun clearUsername() {
        usernameInput.trigger()
    }

    fun clearPassword() {
        passwordInput.trigger()
    }
}
