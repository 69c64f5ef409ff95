/*
 * Retrofit endpoints that post an ad impression or an ad click; each returns a Completable that
 * carries no response body.
 */
package ads

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface AdEventApi {

    @POST("service/ad-product/impression")
    fun postImpression(@Body request: AdClickEventRequest): Completable

    @POST("service/ad-product/click")
    fun postClick(@Body request: AdClickEventRequest): Completable
}
