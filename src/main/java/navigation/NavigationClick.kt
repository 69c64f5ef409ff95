/*
 * Binds a navigator to one navigation target, so that a click runs that navigation.
 */
package navigation

import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import app.ClickAction

class NavigationClick(
    private val navigator: Navigator,
    private val navigationData: NavigationDataDto
) : ClickAction {

    override fun onClick() {
        navigator.navigate(navigationData)
    }
}
