/*
 * Holds a show-more row's title and text style as LiveData, so list cells can be compared by their
 * current values rather than by instance. It also exposes a trigger that resets the row's state.
 */
package app.search.showmore

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.ContentTrigger

class ShowMoreCellModel(
    text: String = "",
    textResId: Int = 0,
    textStyleResId: Int = R.style.CaptionSelectedOnSurfaceMediumEmphasisCenter,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
    resources: Resources = GGMainApplication.mAppContext.resources,
) : CellModel, CellDecoration by cellDecoration {

    val title = MutableLiveData<String>()
    val textStyleResId = MutableLiveData<Int>()
    val stateHolder = ContentTrigger()

    init {
        // A non-zero resource id takes priority over text; when both are absent the title is set
        // to an empty string, so title is never left unset.
        if (textResId != 0) {
            title.setValue(resources.getString(textResId))
        } else if (text.length > 0) {
            title.setValue(text)
        } else {
            title.setValue("")
        }
        this.textStyleResId.setValue(textStyleResId)
    }

    /**
     * The id hashes only the current title, while hashCode also includes the text style, matching
     * the two values equals compares.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(title)
    }

    fun resetState() {
        stateHolder.trigger()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ShowMoreCellModel

        if (title.getValue() != other.title.getValue()) return false

        if (textStyleResId.getValue() != other.textStyleResId.getValue()) return false

        return true
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(title, textStyleResId)
    }
}
