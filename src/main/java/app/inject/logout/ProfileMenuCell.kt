/*
 * Cell model for one profile menu row. It carries the title, optional icon and text style used for
 * binding. performClick forwards to the given ClickAction, and every CellDecoration member is
 * delegated to the supplied decoration, which defaults to EmptyCellDecoration.
 */
package app.inject.logout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.ClickAction
import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class ProfileMenuCell(@StringRes val titleRes: Int,
                      @DrawableRes val iconRes: Int? = null,
                      private val clickListener: ClickAction,
                      private val cellDecoration: CellDecoration = EmptyCellDecoration,
                      @StyleRes val style: Int = R.style.ProfileMainCellTitle) : CellModel,
    CellDecoration by cellDecoration {

    /**
     * Recomputed on each read from the icon and title only, so the click action, style and
     * decoration do not change a cell's identity.
     */
    override val id: Int get() {
        return LiveDataHasher.hashLiveDataValues(iconRes, titleRes)
    }

    fun performClick() = clickListener.onClick()
}
