/*
 * Thin layer that forwards click and impression requests to AdEventApi and returns its Completable
 * unchanged.
 */
package ads

import io.reactivex.Completable

class AdEventsRepository(private val api: AdEventApi) {

    fun sendClick(request: AdClickEventRequest): Completable =
        api.postClick(request)

    fun sendImpression(request: AdClickEventRequest): Completable =
        api.postImpression(request)
}
