package com.v2.ui.newfeature

import com.v2.util.preferences.BasePreferences
import app.preferences.q

object NewFeaturePreferences : BasePreferences("NEW_FEATURE") {
    var lastShowedVersion: Int by q(key = "LAST_SHOWED_VERSION")
}
