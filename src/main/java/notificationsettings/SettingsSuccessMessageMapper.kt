/*
 * Maps each successful settings-update response into a message for successMessages, preferring the
 * result text from the server.
 */
package notificationsettings

import androidx.lifecycle.LiveData
import app.ContextResources
import com.elrino.R
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse
import datasource.MutableContent

class SettingsSuccessMessageMapper(
    private val resourceHelper: ContextResources,
    updateSettingsSuccessResponse: LiveData<UpdateNotificationSettingsResponse?>
) {

    val successMessages = MutableContent<String?>()

    init {
        successMessages.run {
            addSource(updateSettingsSuccessResponse) {
                // A null response maps to null, and a response whose result is null gets the
                // collection_deleted string instead.
                it?.let { response ->
                    response.result ?: resourceHelper.getString(R.string.collection_deleted)
                }
            }
        }
    }
}
