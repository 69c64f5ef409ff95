/*
 * Keeps one int under the key LAST_SHOWED_VERSION, which is read and written through intPref.
 */
package com.v2.ui.newfeature

import com.v2.util.preferences.BasePreferences

object NewFeaturePreferences : BasePreferences("NEW_FEATURE") {
    var lastShowedVersion: Int by intPref(key = "LAST_SHOWED_VERSION")
}
