package notificationsettings4

import app.network.injection.BaseApiRequest
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse
import io.reactivex.Observable

/**
 * Use case for posting (updating) the user's notification settings.
 *
 * Delegates to [NotificationSettingsRepository] for data access.
 */
class UpdateNotificationSettingsUseCase(
    private val notificationSettingsRepository: NotificationSettingsRepository
) : BaseApiRequest<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse>() {

    /**
     * A null request throws NullPointerException at the !! before any call is made, so callers
     * must always supply one.
     */
    override fun createRequest(request: UpdateNotificationSettingsRequest?): Observable<UpdateNotificationSettingsResponse> =
        notificationSettingsRepository.updateNotificationSettings(request!!)
}
