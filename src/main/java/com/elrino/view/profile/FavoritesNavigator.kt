/*
 * Opens favorites by calling FavoritesFragment.newInstance with the main activity and discarding
 * its return value.
 */
package com.elrino.view.profile

import com.elrino.view.GGMainActivity

class FavoritesNavigator(
    private val ggMainActivity: GGMainActivity
) {

    fun openFavorites() {
        FavoritesFragment.newInstance(
            8,
            ggMainActivity
        )
    }
}
