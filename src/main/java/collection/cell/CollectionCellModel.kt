/*
 * Describes one collection row in a recycler list and handles its taps. When
 * currentProductExistInCollection is true, the row is dimmed and both click handlers return early.
 * Otherwise taps go to the supplied ClickActions. Edit-mode selection is shared through
 * editModeManager and observed per collectionId. Decoration calls are delegated to cellDecoration.
 */
package collection.cell

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import app.ClickAction
import app.LiveDataHasher
import app.collection.avatar.AvatarProvider
import app.providers.singletons.CollectionNameInputFilter
import app.providers.singletons.CollectionSelector
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import net.dorraro.StatusProvider
import textfilter.RegexCharFilter

data class CollectionCellModel(
    val collectionId: String,
    val title: String,
    val name: String?,
    val currentProductExistInCollection: Boolean,
    @DrawableRes val iconResId: Int?,
    val avatarProvider: AvatarProvider,
    val clickListener: ClickAction,
    val optionNavigationClickListener: ClickAction,
    val donePressedListener: StatusProvider,
    val editModeManager: CollectionSelector,
    val cellDecoration: CellDecoration = EmptyCellDecoration,
    val collectionNameInputFilter: RegexCharFilter = CollectionNameInputFilter,
) : CellModel,
    CellDecoration by cellDecoration {

    /**
     * Derived from collectionId alone, so models for the same collection share an id even when
     * title or flags differ.
     */
    override val id get() = LiveDataHasher.hashLiveDataValues(collectionId)

    val contentAlpha get() = if (currentProductExistInCollection) 0.4f else 1.0f
    val highlightAlpha get() = if (currentProductExistInCollection) 0.0f else 1.0f

    /**
     * Both drawables are read once at construction, so later changes in avatarProvider do not
     * reach this model.
     */
    val avatarDrawable: Drawable? = avatarProvider.background
    val alternateAvatarDrawable: Drawable = avatarProvider.foreground

    val editModeState: LiveData<Boolean> = editModeManager.observeIsSelected(collectionId)
    val onEditModeToggleAction: () -> Unit = {
        editModeManager.clearSelection()
    }

    fun onCellClick() {
        if (currentProductExistInCollection) {
            return
        }

        clickListener.onClick()
    }

    fun onOptionClick() {
        if (currentProductExistInCollection) {
            return
        }
        // reset runs before the navigation action, so its effect is already in place when that
        // action runs.
        editModeManager.reset()
        optionNavigationClickListener.onClick()
    }
}
