/*
 * Wraps the fields of a TextFullWidthData into a TextCellModel and adds a gravity and a click
 * hook. Equality and hashing extend the parent's with the current gravity value, so two cells that
 * differ only in alignment are not equal.
 */
package app.cells

import android.content.res.Resources
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import app.ClickAction
import app.NoOpClickListener
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.EmptyCellDecoration

class TextFullWidthCellModel(
	data: TextFullWidthData, cellDecoration: CellDecoration = EmptyCellDecoration,
	resources: Resources = GGMainApplication.mAppContext.resources,
	private val onClickListener: ClickAction = NoOpClickListener
) : TextCellModel(data.textValue, data.textRes, data.textFormatArgs, data.textAppearanceRes, cellDecoration, resources) {

	/**
	 * Private set only stops the LiveData itself from being replaced; callers can still change its
	 * value.
	 */
	var gravity: MutableLiveData<Int> = MutableLiveData(Gravity.START or Gravity.TOP)
		private set


	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		if (!super.equals(other)) return false

		other as TextFullWidthCellModel

		if (gravity.value != other.gravity.value) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + gravity.value.hashCode()
		return result
	}

	fun click() {
		onClickListener.onClick()
	}
}
