package notificationsettings4

import app.api.RetryPolicy
import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse
import io.reactivex.Observable

/**
 * Repository responsible for providing data for notification settings.
 *
 * Implements [RetryPolicy] for retry utilities.
 */
class NotificationSettingsRepository(
    private val notificationSettingsAPI: NotificationSettingsApi
) : RetryPolicy {


    /**
     * Fetches the current notification settings from the remote data source.
     * @return A source emitting the notification settings response.
     */
    fun getNotificationSettings(): Observable<GetNotificationSettingsResponse> {
        // The API source is returned as is. No retry from RetryPolicy is applied in this method.
        return notificationSettingsAPI.getNotificationSettings()
    }

    /**
     * Posts the user's notification settings to the remote data source.
     * @return A source emitting the update response.
     */
    fun updateNotificationSettings(request: UpdateNotificationSettingsRequest): Observable<UpdateNotificationSettingsResponse> {
        // The request is passed on unchanged as the POST body. The response type differs from the
        // one returned by the fetch.
        return notificationSettingsAPI.postNotificationSettings(request)
    }
}
