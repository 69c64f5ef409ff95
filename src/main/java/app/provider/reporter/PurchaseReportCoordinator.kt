/*
 * Sends a purchase to all three reporters, then updates the stored basket item count.
 */
package app.provider.reporter

import com.v2.payment.success.data.PostPaymentDataResponse
import user.UserSessionManager

class PurchaseReportCoordinator(private val facebookAnalyticsReporter: FacebookAnalyticsReporter,
                                private val mivetraAnalyticsReporter: MivetraReporter,
                                private val analyticsReporter: AnalyticsReporter) {

    /**
     * A null response reports nothing and leaves the basket count unchanged. Otherwise the general
     * analytics, Facebook and Mivetra reporters run in that order, and the basket count is updated
     * last.
     */
    fun reportPurchase(postPaymentDataResponse: PostPaymentDataResponse?) {
        postPaymentDataResponse?.run {
            analyticsReporter.reportPurchase(postPaymentDataResponse)
            facebookAnalyticsReporter.reportPurchase(postPaymentDataResponse)
            mivetraAnalyticsReporter.reportPurchase(postPaymentDataResponse)
            UserSessionManager.setBasketItemCount(postPaymentDataResponse.basketItemCount)
        }
    }

    /**
     * Only the Mivetra ad hook runs here. The other reporters hold nothing to release.
     */
    fun dispose() {
        mivetraAnalyticsReporter.reportAd()
    }
}
