package notificationsettings4

import app.network.injection.BaseApiRequest
import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse
import mz.m_2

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
    override fun createRequest(request: Unit?): m_2<GetNotificationSettingsResponse> =
        notificationSettingsRepository.getNotificationSettings()

}
