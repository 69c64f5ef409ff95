/*
 * Models a chip cell whose text, style and icon live in LiveData fields for binding, with clicks
 * published through clickListener. The constructor resolves the text from a string resource,
 * formatted if an argument is given, or from a literal. Equality and hashCode compare current
 * values plus identifier and the selected flag, while id hashes only text and identifier. So a
 * list differ can match a chip by label and identity yet still treat style or selection changes as
 * content changes.
 */
package searchfilter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.MutableContent

class ChipCellModel constructor(
        textValue: String = "",
        textValueResId: Int? = 0,
        textValueFormatArgument: Any? = null,
        textStyle: Int = 0,
        chipIdentifier: String = "",
        private val cellDecoration: CellDecoration = EmptyCellDecoration,
        resources: Resources = GGMainApplication.mAppContext.resources
) : CellModel, CellDecoration by cellDecoration {
    val text = MutableLiveData<String>()
    val textStyle = MutableLiveData<Int>()
    val icon = MutableLiveData<Drawable?>(null)
    val iconColor = MutableLiveData<Int>(0)
    val clickListener = MutableContent<ChipCellModel>()

    /**
     * Clicks are published only while this is true, and it starts true.
     */
    internal var selected = true
    internal var identifier = chipIdentifier

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(text, identifier)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Compares exact classes, so an instance of a subclass never equals a ChipCellModel.
        if (other?.javaClass != ChipCellModel::class.java) return false

        other as ChipCellModel


        if (text.value != other.text.value) return false
        if (textStyle.value != other.textStyle.value) return false
        if (icon.value != other.icon.value) return false
        if (iconColor.value != other.iconColor.value) return false
        if (identifier != other.identifier) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(text, this.textStyle, this.icon, this.iconColor, this.identifier, this.selected)
    }

    fun onClick() {
        if (selected)
            clickListener.setValue(this)
    }

    init {
        // A resource id takes priority over textValue. An empty textValue leaves text as an empty
        // string rather than unset.
        if (textValueResId != 0)
            if (textValueFormatArgument != null)
                text.value = resources.getString(textValueResId!!, textValueFormatArgument)
            else
                text.value = resources.getString(textValueResId!!)
        else if (textValue.isNotEmpty())
            text.value = textValue
        else
            text.value = ""

        if (textStyle != 0)
            this.textStyle.value = textStyle
        else
            this.textStyle.value = R.style.CaptionBlackDisabledLeftXsmall
    }
}
