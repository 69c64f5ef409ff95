/*
 * Picks the basket action for the current user: a logged-in user comes before a guest, and anyone
 * else counts as anonymous.
 */
package basket.checkout

import app.belbetia.BasketAddressNavigationAction
import app.belbetia.BasketLoginRoutingAction
import app.belbetia.BasketProductsPlacer
import app.belbetia.UserState
import javax.inject.Provider

class LoggedUserResolver(
    private val userLoggedIn: Provider<Boolean>,
    private val guestLoggedIn: Provider<Boolean>,
    private val loggedUser: BasketProductsPlacer,
    private val guestUser: BasketAddressNavigationAction,
    private val anonymousUser: BasketLoginRoutingAction
) {
    fun resolve(): UserState {
        // The guest provider is read only when the user provider returns false, and both are read
        // again on each call.
        return if (userLoggedIn.get()) loggedUser else if (guestLoggedIn.get()) guestUser else anonymousUser
    }
}
