/*
 * Sends ad click and impression events through AdEventsRepository, with one fire-and-forget
 * subscription per call. Both methods skip null ad info and wrap the info and position in the same
 * request type. They route success and failure to private handlers whose bodies are empty.
 */
package ads

import android.annotation.SuppressLint

class AdEventTracker(private var adEventsRepository: AdEventsRepository) {

    @SuppressLint("CheckResult")
    fun trackClick(adInfo: String?, position: Int) {
        if (adInfo == null) return
        // The returned Disposable is not kept, so this request cannot be cancelled from here.
        adEventsRepository.sendClick(AdClickEventRequest(adInfo, position))
            .subscribe(
                { onClickSuccess() },
                { e -> onClickError(e) }
            )
    }

    @SuppressLint("CheckResult")
    fun trackImpression(adInfo: String?, position: Int) {
        if (adInfo == null) return
        adEventsRepository.sendImpression(AdClickEventRequest(adInfo, position))
            .subscribe(
                { onImpressionSuccess() },
                { e -> onImpressionError(e) }
            )
    }

    private fun onClickSuccess () {}
    private fun onClickError (e : Throwable) {}

    private fun onImpressionSuccess () {}
    private fun onImpressionError (e : Throwable) {}
}
