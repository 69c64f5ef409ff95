/*
 * Builds the bought-and-won fragment bound to the main activity, passing 2 as its first argument.
 */
package com.elrino.view.profile.boughtandwon

import com.elrino.view.GGMainActivity

class BoughtAndWonNavigator(private val ggMainActivity: GGMainActivity) {

    fun openBoughtAndWon() =
        BoughtAndWonFragment.newInstance(2, ggMainActivity)

}
