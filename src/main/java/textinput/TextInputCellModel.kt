package textinput

import android.content.res.Resources
import android.text.InputType
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellModel

/**
 * One labelled text field (cell_text_input): the label is the layout's hint, the typed text goes
 * to textLiveData, and errorResId shows or clears the field's error.
 */
class TextInputCellModel(
    @StringRes labelResId: Int,
    @StyleRes style: Int = 0,
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val resources: Resources = GGMainApplication.mAppContext.resources
) : CellModel {

    var textLiveData = MutableLiveData<String>()
    val hintLiveData = MutableLiveData(resources.getString(labelResId))
    val errorLiveData = MutableLiveData<String>()
    val styleLiveData = MutableLiveData(style)
    val inputTypeLiveData = MutableLiveData(inputType)

    /** Null clears the error. */
    var errorResId: Int? = null
        set(value) {
            field = value
            errorLiveData.value = value?.let { resources.getString(it) }
        }

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(hintLiveData)
}
