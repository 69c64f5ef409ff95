package notificationsettings4

import app.network.injection.BaseApiRequest
import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse
import io.reactivex.Observable

/**
 * Use case for fetching the user's notification settings.
 *
 * Delegates to [NotificationSettingsRepository] for data access.
 */
class GetNotificationSettingsUseCase(
    private val notificationSettingsRepository: NotificationSettingsRepository
) : BaseApiRequest<Unit, GetNotificationSettingsResponse>() {

    /**
     * The request argument is ignored. Every call fetches the full settings from the repository.
     */
    override fun createRequest(request: Unit?): Observable<GetNotificationSettingsResponse> =
        notificationSettingsRepository.getNotificationSettings()

}
