/*
 * Holds toolbar display state as LiveData: title, back button, info button and next-step
 * visibility. nextStepVisible is true only while nextStepText is non-blank. The click methods fire
 * ContentTrigger fields that are private, so outside code can call these methods but cannot
 * observe the triggers through this class.
 */
package app.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import datasource.ContentTrigger

class ToolbarViewModel : ViewModel() {
    val titleText = MutableLiveData<String>()

    private val onBackClicked = ContentTrigger()
    private val onLogoClicked = ContentTrigger()
    val backButtonVisible = MutableLiveData(false)

    val nextStepText = MutableLiveData<String>()
    /**
     * This emits nothing until nextStepText is first set; a null or blank text then maps to false.
     */
    val nextStepVisible: LiveData<Boolean> = nextStepText.map { it.hasText() }
    private val onNextStepClicked = ContentTrigger()

    val infoButtonVisible = MutableLiveData(false)
    private val onInfoClicked = ContentTrigger()

    fun onBackClick() {
        onBackClicked.trigger()
    }

    fun onInfoClick() {
        onInfoClicked.trigger()
    }

    fun onLogoClick() {
        onLogoClicked.trigger()
    }

    fun onNextStepClick() {
        onNextStepClicked.trigger()
    }

    companion object {
        private fun String?.hasText() = !isNullOrBlank()
    }
}
