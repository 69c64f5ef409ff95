/*
 * Declares Retrofit calls that read and change the buyer's loyalty state and fetch the loyalty
 * campaign, all as RxJava Observables.
 */
package api

import com.v2.ui.loyalty.model.LoyaltyCampaignResponse
import com.v2.ui.loyalty.model.LoyaltyJoinResponse
import com.v2.ui.loyalty.model.LoyaltyStatusResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable

interface LoyaltyApi {

    @GET("service/buyer/loyalty-state")
    fun getLoyaltyStatus(): Observable<LoyaltyStatusResponse>

    /**
     * Uses the same path as the read above, but as a PUT; Kotlin callers that omit loyaltyState
     * send LOYALTY.
     */
    @PUT("service/buyer/loyalty-state")
    fun joinLoyalty(
        @Query("loyaltyState") loyaltyState: String = "LOYALTY"
    ): Observable<LoyaltyJoinResponse>

    @GET("service/loyalty-campaign")
    fun getLoyaltyCampaign(): Observable<LoyaltyCampaignResponse>
}
