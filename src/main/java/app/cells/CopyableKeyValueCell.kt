/*
 * Cell model for a key-value row whose texts, styles and highlight live in LiveData seeded from
 * the constructor arguments, with two ripple triggers and an optional icon callback. Equality and
 * hash follow the current LiveData values, so they change whenever one of those values is set.
 */
package app.cells

import androidx.annotation.StyleRes
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.ContentTrigger

class CopyableKeyValueCell(
    keyText: String = "",
    @StyleRes keyAppearance: Int = 0,
    valueText: String = "",
    @StyleRes valueAppearance: Int = 0,
    highlighted: Boolean = false,
    val separatorVisible: Boolean = false,
    private val onIconClick: (() -> Unit)? = null,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    val keyRipple = ContentTrigger()
    val valueRipple = ContentTrigger()

    val highlighted = MutableLiveData<Boolean>()
    val keyText = MutableLiveData<String>()
    val keyAppearance = MutableLiveData<Int>()
    val valueText = MutableLiveData<String>()
    val valueAppearance = MutableLiveData<Int>()

    /**
     * A style of 0 falls back to the default key or value style, while empty texts stay empty.
     */
    init {
        this.keyText.value = if (keyText.isNotEmpty()) keyText else ""
        this.keyAppearance.value =
            if (keyAppearance != 0) keyAppearance else R.style.BoughItemKeyStyle
        this.valueText.value = if (valueText.isNotEmpty()) valueText else ""
        this.valueAppearance.value =
            if (valueAppearance != 0) valueAppearance else R.style.BoughItemValueStyle
        this.highlighted.value = highlighted
    }

    fun resetKeyRipple() {
        keyRipple.trigger()
    }

    fun resetValueRipple() {
        valueRipple.trigger()
    }

    /**
     * Does nothing when no callback was supplied.
     */
    fun invokeIconClick() {
        onIconClick?.invoke()
    }

    /**
     * Only the key and value texts feed the id, so a change of style or highlight keeps the same
     * id while equals reports a difference.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(keyText, valueText)

    /**
     * separatorVisible, onIconClick and cellDecoration are left out of this comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CopyableKeyValueCell

        if (keyText.value != other.keyText.value) return false
        if (keyAppearance.value != other.keyAppearance.value) return false
        if (valueText.value != other.valueText.value) return false
        if (valueAppearance.value != other.valueAppearance.value) return false
        if (highlighted.value != other.highlighted.value) return false

        return true
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(keyText, keyAppearance, valueText, valueAppearance, highlighted)
    }
}
