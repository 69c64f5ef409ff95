/*
 * Supplies the profile main screen's view lifecycle owner and its menu navigation. A single
 * navigator built on the fragment's child fragment manager is shared by every
 * ProfileMenuClickAction that the mapper creates per MenuItem.
 */
package app.profile.di2

import androidx.lifecycle.LifecycleOwner
import com.v2.profile.ProfileMainFragment
import app.deeplink.ui.DeeplinkNavigator
import menu.MenuItem
import app.inject.logout.ProfileMenuClickAction
import app.inject.logout.ProfileMenuNavigator

class ProfileMainModule {

    fun provideViewLifecycleOwner(fragment: ProfileMainFragment): LifecycleOwner {
        // Call only while the fragment's view exists, since Fragment.getViewLifecycleOwner throws
        // otherwise.
        return fragment.viewLifecycleOwner
    }

    fun createMenuNavigatorMapper(
        profileMainCellNavigator: ProfileMenuNavigator
    ): (MenuItem) -> ProfileMenuClickAction {
        return { ProfileMenuClickAction(profileMainCellNavigator, it) }
    }

    fun createProfileMainCellNavigator(
        fragment: ProfileMainFragment,
        profileDeeplinkNavigatorResolver: DeeplinkNavigator
    ): ProfileMenuNavigator {
        return ProfileMenuNavigator(
            fragment.childFragmentManager,
            profileDeeplinkNavigatorResolver
        )
    }
}
