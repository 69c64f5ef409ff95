/*
 * Turns the runtime repository's notification settings into a list of UI cells and exposes them,
 * with loading and progress flags, for a screen. In init, the repository's settings LiveData
 * becomes a source of items, so each settings emission is rebuilt into cells by the list builder.
 * Changes go the other way: updateNotificationSetting sets progress visibility and hands the
 * change to the repository.
 */
package notificationsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.v2.ui.profile.inbox.settings.data.NotificationSettingsItem
import com.v2.ui.recyclerview.CellDescription
import notificationsettings2.NotificationCellListBuilder
import notificationsettings4.NotificationSettingsRuntimeRepository

class NotificationSettingsViewModel(
    private val notificationSettingListUICreator: NotificationCellListBuilder,
    private val notificationSettingsRuntimeRepository: NotificationSettingsRuntimeRepository,
    loadingFlag: LiveData<Boolean>
) : BaseViewModel() {

    val items: MediatorLiveData<List<CellDescription>> = MediatorLiveData()
    val loadingFlag: LiveData<Boolean>
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // The constructor parameter has the same name as the property, so the explicit this is
        // what assigns the field.
        this.loadingFlag = loadingFlag
        items.addSource(notificationSettingsRuntimeRepository.getSettingsItems(), ::onItemsChanged)
    }

    private fun onItemsChanged(settings: List<NotificationSettingsItem>) {
        updateItems(settings)
    }

    private fun updateItems(settings: List<NotificationSettingsItem>) {
        items.value = notificationSettingListUICreator.createCells(settings)
    }

    fun updateNotificationSetting(loading:Boolean,enable:Boolean) {
        progressVisible.value = !loading
        notificationSettingsRuntimeRepository.setAllEnabled(loading,enable)
    }

}
