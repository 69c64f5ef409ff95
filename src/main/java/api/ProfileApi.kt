/*
 * Declares Retrofit calls for the user's profile: summary, user info, received comments, user and
 * password changes, and partial billing info, each as an RxJava Observable. The two user-changing
 * calls send verification tokens as HTTP headers alongside their body.
 */
package api

import app.personalinfo.UpdateUserInfoRequest
import app.state.provider.ChangePasswordRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.obvevex.connection.responseclasses.ClsUserInfoResponse
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import com.v2.ui.profile.seller.comment.model.service.ReceivedCommentsResponse
import app.profile.username.ChangeUserNameParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable
import app.payment.dto.UpdatePartialBillingInfoRequest2

interface ProfileApi {

    @GET("service/profile/summary")
    fun getProfileSummary(): Observable<ClsLoginResponse>

    /**
     * The fixed S segment is part of the path; only userName and the start query vary.
     */
    @GET("service/profile/{userName}/received/S")
    fun getReceivedComments(
        @Path("userName") userName: String,
        @Query("start") start: String
    ): Observable<ReceivedCommentsResponse>

    /**
     * Both header parameters are non-null String, so this call always sends both headers.
     */
    @PUT("service/profile/user")
    fun updateUser(
        @Header("Verify-Token") verifyToken: String,
        @Header("Facebook-Access-Token") facebookToken: String,
        @Body body: ChangeUserNameParams
    ): Observable<ClsResponseBaseWithResult>

    @GET("service/profile/userInfo")
    fun getUserInfo(): Observable<ClsUserInfoResponse>

    /**
     * Unlike updateUser, both headers here are nullable, and Retrofit omits a header whose value
     * is null.
     */
    @POST("service/profile/updateUserInfo")
    fun updateUserInfo(
        @Header("Verify-Token") verifyToken: String?,
        @Header("Facebook-Access-Token") facebookToken: String?,
        @Body body: UpdateUserInfoRequest
    ): Observable<ClsResponseBaseWithResult>

    /**
     * The password change lives under service/registration rather than service/profile.
     */
    @POST("service/registration/pass/change")
    fun changePassword(
        @Body body: ChangePasswordRequest
    ): Observable<ClsResponseBaseWithResult>

    @POST("service/profile/user/billing-info/partial")
    fun updatePartialBillingInfo(
        @Body body: UpdatePartialBillingInfoRequest2
    ): Observable<UpdatePartialBillingInfoResponse>
}
