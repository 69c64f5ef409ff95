package notificationsettings4

import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse
import mz.m_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationSettingsApi {
    /**
     * Reading and updating share one path. Reading uses GET, and updating POSTs the request as the
     * body.
     */
    @GET("service/notification")
    fun getNotificationSettings(): m_2<GetNotificationSettingsResponse>

    @POST("service/notification")
    fun postNotificationSettings(@Body request: UpdateNotificationSettingsRequest): m_2<UpdateNotificationSettingsResponse>
}
