package notificationsettings4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse
import com.v2.ui.profile.inbox.settings.data.NotificationSettingsItem
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequestItem
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.orFalse

/**
 * Holds the state and logic of notification settings in the UI.
 *
 * This class observes notification settings and update responses, manages the list of
 * [NotificationSettingsItem] for the UI, and provides methods to update individual settings
 * or all settings at once.
 *
 * Usage:
 *   - Observe [getSettingsItems] for UI updates.
 *   - Call [updateSetting] to update a single setting.
 *   - Call [setAllEnabled] to enable or disable all settings.
 *   - Call [findItemById] to retrieve a specific notification setting.
 *
 * @param notificationSettingsResponse LiveData containing the current notification settings response.
 * @param updateSettingsResponse LiveData containing the update response from the server.
 * @param updateSettingsDataSource Use case controller for posting notification settings updates.
 * @param allEnabled Initial state for enabling/disabling all settings.
 */
class NotificationSettingsRuntimeRepository(
    notificationSettingsResponse: LiveData<GetNotificationSettingsResponse?>,
    updateSettingsResponse: LiveData<UpdateNotificationSettingsResponse?>,
    private val updateSettingsDataSource: UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>,
    private var allEnabled: Boolean
) {

    /**
     * Set by updateSetting and kept afterwards. Items whose id equals it are skipped when
     * update responses are applied.
     */
    private var pendingId: String? = null
    private val settingsItems = MediatorLiveData<List<NotificationSettingsItem>>()

    init {
        // Both sources write the same list. A load replaces it directly, and an update response
        // replaces it after marking changed items.
        settingsItems.addSource(notificationSettingsResponse) { response ->
            onSettingsLoaded(response)
        }
        settingsItems.addSource(updateSettingsResponse) { response ->
            onUpdateResponse(response)
        }
    }

    /**
     * Handles the initial loading of notification settings.
     * Posts an empty list when the response has no settings.
     */
    private fun onSettingsLoaded(response: GetNotificationSettingsResponse?) {
        // A null response or null settings still posts an empty list, clearing any previous items.
        val items = response?.settings ?: emptyList()
        postSettingsItems(items)
    }

    /**
     * Handles updates from the server after a setting change.
     */
    private fun onUpdateResponse(response: UpdateNotificationSettingsResponse?) {
        // A null update response is ignored and the current list stays as it is.
        response?.let { safeResponse ->
            applyUpdatedItems(safeResponse.settings)
        }
    }

    /**
     * Applies updates from the server to the current list of settings.
     * Items other than the pending one are marked as switched programmatically
     * when their enabled state differs from the current one.
     */
    private fun applyUpdatedItems(list: List<NotificationSettingsItem>) {
        // Before any updateSetting call, pendingId is null, so no item is marked and the list is
        // posted as received.
        list.forEach { networkItem ->
            if (!pendingId.isNullOrEmpty() && pendingId != networkItem.id) {
                val existing = findItemById(networkItem.id)
                // This compares against the list as it was before the replacement. An item missing
                // from it counts as disabled, so a new enabled item is marked.
                networkItem.switchedProgrammatically = existing?.enabled.orFalse() != networkItem.enabled
            }
        }
        // The server's list replaces the current one entirely, so items it omits disappear.
        postSettingsItems(list)
    }

    /**
     * Updates the LiveData with a new list of settings.
     */
    private fun postSettingsItems(list: List<NotificationSettingsItem>) {
        // A copy is posted, so the stored value is a different list instance from the argument.
        settingsItems.setValue(ArrayList(list))
    }

    /**
     * Finds a notification setting item by its ID.
     * @param id The ID of the setting to find.
     * @return The [NotificationSettingsItem] if found, otherwise null.
     */
    fun findItemById(id: String): NotificationSettingsItem? =
        settingsItems.value?.firstOrNull { it.id == id }

    /**
     * Exposes the LiveData for the list of notification settings items.
     * Use this in your UI to observe changes.
     */
    fun getSettingsItems(): LiveData<List<NotificationSettingsItem>> = settingsItems

    /**
     * Enables or disables all notification settings at once.
     * Only updates if [willUpdateUI] is set and the new value is different from the current allEnabled state.
     */
    fun setAllEnabled(enabled: Boolean, willUpdateUI: Boolean) {
        // When willUpdateUI is false nothing changes, not even allEnabled.
        if (!willUpdateUI) return
        if (enabled != allEnabled) {
            // Items are changed in place. Only the flag is set, to each item's current enabled
            // state; isEnabled itself is left as is.
            val updatedList = settingsItems.value.orEmpty()
            updatedList.forEach { item ->
                item.switchedProgrammatically = item.enabled
            }
            this.allEnabled = enabled
            postSettingsItems(updatedList)
        }
    }

    /**
     * Posts an update for a specific notification setting.
     * Remembers the pending ID so that item is skipped when the response is applied.
     */
    fun updateSetting(id: String, isEnabled: Boolean) {
        // This is recorded before the request starts so the response handler can recognise the
        // item changed here.
        pendingId = id
        val request = UpdateNotificationSettingsRequest(listOf(
                UpdateNotificationSettingsRequestItem(
                        id = id,
                        enabled = isEnabled
                )
        ))
        // Only the changed item is sent, wrapped in a single-element request list.
        updateSettingsDataSource.load(UseCaseRequest(request))
    }
}
