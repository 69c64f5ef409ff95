package basket.checkout

import app.belbetia.BasketAddressNavigationAction
import app.belbetia.BasketLoginRoutingAction
import app.belbetia.BasketProductsPlacer
import app.belbetia.UserState
import o00.a_2

class LoggedUserResolver(
    private val userLoggedIn: a_2<Boolean>,
    private val guestLoggedIn: a_2<Boolean>,
    private val loggedUser: BasketProductsPlacer,
    private val guestUser: BasketAddressNavigationAction,
    private val anonymousUser: BasketLoginRoutingAction
) {
    fun resolve(): UserState {
        // Order matters: a full login wins over a guest session, and with neither flag set the
        // anonymous login routing action is returned.
        return if (userLoggedIn.get()) loggedUser else if (guestLoggedIn.get()) guestUser else anonymousUser
    }
}
