/*
 * Declares the Retrofit calls for notification settings: a GET that reads them and a POST that
 * sends changes, both as RxJava Observables.
 */
package notificationsettings4

import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationSettingsApi {
    @GET("service/notification")
    fun getNotificationSettings(): Observable<GetNotificationSettingsResponse>

    /**
     * Uses the same path as the GET, so only the HTTP method separates the two calls.
     */
    @POST("service/notification")
    fun postNotificationSettings(@Body request: UpdateNotificationSettingsRequest): Observable<UpdateNotificationSettingsResponse>
}
