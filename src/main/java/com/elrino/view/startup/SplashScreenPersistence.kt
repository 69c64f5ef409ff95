/*
 * Stores one boolean flag, false by default, through BasePreferences under the FILE_SPLASH_SCREEN
 * name.
 */
package com.elrino.view.startup

import com.v2.util.preferences.BasePreferences

object SplashScreenPersistence : BasePreferences("FILE_SPLASH_SCREEN") {

    var comeFromSplashScreen: Boolean by booleanPref(false, "comeFromSplashScreen")

}
