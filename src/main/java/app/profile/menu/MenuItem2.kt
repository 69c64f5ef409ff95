/*
 * Shared contract for profile menu entries: a nullable icon resource and a title resource, with a
 * default cell style and enabled state.
 */
package app.profile.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrino.R

interface MenuItem2 {
    val style: Int
        get() = R.style.ProfileMainCellTitle

    @get:DrawableRes
    val icon: Int?

    @get:StringRes
    val title: Int

    val isEnabled: Boolean
        get() = true
}
