/*
 * Declares the Retrofit GET call that loads campaigns as an RxJava Observable.
 */
package app.campaign2

import com.v2.campaign.model.CampaignsResponse
import retrofit2.http.GET
import io.reactivex.Observable

interface CampaignsApi {

    @GET("service/campaigns")
    fun fetchCampaigns(): Observable<CampaignsResponse>

}
