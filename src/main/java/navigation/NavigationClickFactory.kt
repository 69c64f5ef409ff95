/*
 * Turns optional navigation data into a click action: data that is present yields a
 * NavigationClick, and null yields the shared no-op listener.
 */
package navigation

import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import app.ClickAction
import app.NoOpClickListener

class NavigationClickFactory(private val navigator: Navigator) {

    fun createClickListener(model: NavigationDataDto?): ClickAction {
        return when (model != null) {
            true -> NavigationClick(navigator, model)
            false -> NoOpClickListener
        }
    }

}
