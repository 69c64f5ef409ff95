/*
 * Reports a completed purchase to the Mivetra tracker. It first adds every item, then records the
 * payment success with order and user details. reportAd sends a separate, flag-gated ad event.
 */
package app.provider.reporter

import app.config.features.AppConfig
import com.elrino.utils.MivetraManager
import com.elrino.view.GGMainActivity
import com.v2.payment.success.PaymentSuccessFragmentData
import com.v2.payment.success.data.PostPaymentDataResponse

class MivetraReporter(private val miveTraManager: MivetraManager,
                         private val paymentSuccessFragmentData: PaymentSuccessFragmentData,
                         private val activity: GGMainActivity) {

    fun reportPurchase(postPaymentDataResponse: PostPaymentDataResponse) {
        // Items are added to the tracker before trackPaymentSuccess runs. Amount and price are
        // passed as strings, and toPlainString keeps the price free of exponent notation.
        postPaymentDataResponse.itemInfo.items.forEach {
            miveTraManager.tracker.addItem(
                it.productId.toString(),
                it.amount.toString(),
                it.price.toPlainString(),
                it.categoryCode,
                it.title
            )
        }
        MivetraManager.trackPaymentSuccess(activity,
                postPaymentDataResponse.paidPrice.toPlainString(),
                paymentSuccessFragmentData.orderCode.toString(),
                paymentSuccessFragmentData.guestUser,
                paymentSuccessFragmentData.selectedDiscountInfo?.id)
    }

    fun reportAd() {
        // This does nothing unless the Mivetra ad feature flag is on.
        if (AppConfig.FeatureFlags.isMivetraAdEnabled()) MivetraManager.getInstance().sendEvent("PaymentSuccessAd")
    }

}
