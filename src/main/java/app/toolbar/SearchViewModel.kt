/*
 * Holds search toolbar state. Click events are exposed as ContentTrigger fields, each fired by its
 * on...Click method, and display state is exposed as LiveData. searchText starts as a configured
 * placeholder or a string resource. clearTextVisible and nextStepVisible are derived by mapping
 * text LiveData, and voiceSearchVisible starts from gmsAvailable.
 */
package app.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.config.features.AppConfig
import com.elrino.R
import com.elrino.base.GGMainApplication
import datasource.ContentTrigger

class SearchViewModel(private val gmsAvailable: Boolean) : ViewModel() {
    val onBackClicked = ContentTrigger()
    fun onBackClick() {
        onBackClicked.trigger()
    }

    val onLogoClicked = ContentTrigger()
    fun onLogoClick() {
        onLogoClicked.trigger()
    }

    val onVoiceSearchClicked = ContentTrigger()
    fun onVoiceSearchClick() {
        onVoiceSearchClicked.trigger()
    }

    val onSearchBarClicked = ContentTrigger()
    fun onSearchBarClick() {
        onSearchBarClicked.trigger()
    }

    /**
     * Fires the same trigger as onSearchBarClick, so observers cannot tell the two apart.
     */
    fun onSearchClick() {
        onSearchBarClicked.trigger()
    }

    /**
     * Set during construction, so AppConfig and the application context are read when the view
     * model is created.
     */
    val searchText = MutableLiveData(getDefaultSearchText())
    val searchFocusable = MutableLiveData(false)

    fun clearSearchText() {
        this.searchText.setValue("")
    }

    /**
     * The clear button shows only for real text: a null or blank value, or the placeholder itself,
     * hides it, so it turns false after clearSearchText.
     */
    var clearTextVisible: LiveData<Boolean> = searchText.map {
        it.isClearTextNeeded()
    }

    val voiceSearchVisible = MutableLiveData(gmsAvailable)

    private fun String?.isClearTextNeeded(): Boolean {
        return this != null &&
                !isBlank() && this != getDefaultSearchText()
    }

    /**
     * The configured placeholder wins; the string resource is used only when AppConfig returns
     * null.
     */
    private fun getDefaultSearchText() = AppConfig.getSearchPlaceholderText()
        ?: GGMainApplication.mAppContext.getString(R.string.searchInGGCamp)

    val backButtonVisible = MutableLiveData(false)

    val nextStepText: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * nextStepText has no initial value, so nextStepVisible emits nothing until some text is set.
     */
    val nextStepVisible: LiveData<Boolean> = nextStepText.map { it.hasText() }
    val onNextStepClicked = ContentTrigger()

    fun onNextStepClick() {
        onNextStepClicked.trigger()
    }

    companion object {
        // True when the text is neither null nor blank
        private fun String?.hasText() = !isNullOrBlank()
    }
}
