/*
 * Holds a selectable row's title, summary text, their styles and a selected flag as LiveData for
 * binding. The constructor fills the title and the summary from a string resource when one is
 * given, otherwise from the plain text, otherwise with an empty string. Decoration calls are
 * delegated to the CellDecoration that is passed in. equals and hashCode compare the current
 * LiveData values. setSelectedItems and setSelectedText rewrite the summary, using a muted style
 * for the "all" or "select" case and a primary style otherwise. fireChangeIfSelected triggers
 * changeEvent only while selected is true.
 */
package ui.selectable

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.ContentTrigger

class SelectableCellModel(selectableTitleValue: String = "",
                          titleRes: Int = 0,
                          titleStyleRes: Int = R.style.Body2BlackHighEmphasisRight,
                          selectedTextValue: String = "",
                          selectedTextRes: Int = 0,
                          selectedTextStyleRes: Int = R.style.CaptionSelectedOnSurfaceMediumEmphasisLeft,
                          resources: Resources = GGMainApplication.mAppContext.resources,
                          selected: Boolean = true,
                          val cellDecoration: CellDecoration = EmptyCellDecoration
                           )
    : CellModel, CellDecoration by cellDecoration {
    
    val changeEvent = ContentTrigger()
    
    /**
     * id is computed from selectedText and title alone, while equality also checks the styles and
     * the selection.
     */
    override val id: Int
        get() = LiveDataHasher.hashLiveDataValues(selectedText, title)
    
    val title = MutableLiveData<String>()
    val titleStyle = MutableLiveData<Int>()
    val selectedText = MutableLiveData<String>()
    val selectedTextStyle = MutableLiveData<Int>()
    val selected = MutableLiveData<Boolean>(selected)

    init {
        when {
            // A nonzero resource id takes precedence over the literal text; 0 means no resource.
            titleRes != 0 -> {
                title.setValue(resources.getString(titleRes))
            }
            selectableTitleValue.isNotEmpty() -> {
                title.setValue(selectableTitleValue)
            }
            else -> {
                title.setValue("")
            }
        }
        titleStyle.setValue(titleStyleRes)
        when {
            selectedTextRes != 0 -> {
                selectedText.setValue(resources.getString(selectedTextRes))
            }
            selectedTextValue.isNotEmpty() -> {
                selectedText.setValue(selectedTextValue)
            }
            else -> {
                selectedText.setValue("")
            }
        }
        selectedTextStyle.setValue(selectedTextStyleRes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SelectableCellModel

        if (title.getValue() != other.title.getValue()) return false
        if (titleStyle.getValue() != other.titleStyle.getValue()) return false
        if (selectedText.getValue() != other.selectedText.getValue()) return false
        if (selectedTextStyle.getValue() != other.selectedTextStyle.getValue()) return false
        if (selected.getValue() != other.selected.getValue()) return false

        return true
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(title, titleStyle, selectedText, selectedTextStyle, selected)
    }
    
    fun fireChangeIfSelected() {
        if (selected.getValue() == true) {
            changeEvent.trigger()
        }
    }

    fun setSelectedItems(list: List<String>?) {
        // A null or empty list is shown as the "all" option in the muted style.
        if (list.isNullOrEmpty()) {
            selectedText.setValue(GGMainApplication.getAppContext().getString(R.string.search_filter_selectable_all_option))
            selectedTextStyle.setValue(R.style.CaptionSelectedOnSurfaceMediumEmphasisLeft)
        } else {
            val size = list.size
            // Lists longer than three show the first three items and then a count of the rest;
            // e.g. five items give "a, b, c, +2 daha".
            if (size > 3) {
                val selected = list.joinToString(transform = { it }, limit = 3,
                        truncated = "+${size - 3} daha")
                selectedText.setValue(selected)
            } else {
                val selected = list.joinToString(transform = { it })
                selectedText.setValue(selected)
            }
            selectedTextStyle.setValue(R.style.CaptionPrimaryLeft)
        }
    }

    fun setSelectedText(s: String?) {
        val all = GGMainApplication.getAppContext().getString(R.string.search_filter_selectable_all_option)
        val filterSelect = GGMainApplication.getAppContext().getString(R.string.search_filter_select)
        // Null, the "all" option text and the "select" prompt all count as no selection and get
        // the muted style; null is then displayed as the "all" option.
        selectedTextStyle.setValue(
                if (s == null || s == all || s == filterSelect) R.style.CaptionSelectedOnSurfaceMediumEmphasisLeft
                else R.style.CaptionPrimaryLeft)
        selectedText.setValue(s ?: all)
    }
}
