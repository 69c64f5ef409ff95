/*
 * Declares a Retrofit GET endpoint that emits the membership info response as an RxJava
 * Observable.
 */
package app.flow.provider

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse
import retrofit2.http.GET
import io.reactivex.Observable

interface LoyaltyMembershipApi {
    @GET("service/special-sales")
    fun getMembershipInfo(): Observable<LoyaltyMembershipInfoResponse>
}
