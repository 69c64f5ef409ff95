/*
 * Lets click actions trigger navigation without knowing how it is carried out.
 */
package navigation

import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

interface Navigator {

    fun navigate(navigationData: NavigationDataDto)
}
