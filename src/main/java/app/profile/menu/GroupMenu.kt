/*
 * Menu entry that opens a group detail. Its style and enabled state repeat the MenuItem2 defaults,
 * so every group is always enabled.
 */
package app.profile.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrino.R
import com.v2.profile.menu.GroupMenuDetail

data class GroupMenu(@DrawableRes override val icon: Int, @StringRes override val title: Int, val detail: GroupMenuDetail) : MenuItem2 {
    override val style: Int
        get() = R.style.ProfileMainCellTitle
    override val isEnabled: Boolean
        get() = true
}
