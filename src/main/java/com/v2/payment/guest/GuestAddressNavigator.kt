/*
 * Decides where the guest address screen goes after a save and how it moves on to payment. In the
 * payment flow, a successful save sends the new address id back to the caller as a fragment result
 * and hides the fragment. In every other case it calls the save-complete listener.
 * `navigateToPayment` pushes `PaymentFragment` in the payment flow and otherwise opens
 * `BelbeTiaMethodsFragment` in tab 2 with the promotion info from the constructor.
 */
package com.v2.payment.guest

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.NavigationManager
import app.elmemex.RalriToInfo
import com.elrino.view.GGMainActivity
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.obvevex.rentalin.shopping.payment.paymentmethod.BelbeTiaMethodsFragment
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.PaymentFragmentData
import com.v2.ui.productdetail.discount.PromotionViewData
import extensions.orFalse
import flow.AddressSaveCompleteListener

class GuestAddressNavigator(
    private val sourceId: Int,
    private val isPaymentFlow: Boolean,
    private val dialogInfo: BasketDialogContainerFragment.ContainerCallback?,
    private val promotion: PromotionViewData?,
    private val fragment: GuestAddressFragment,
) {
    /**
     * The result goes under key "request_key_payment_address" with extra "new_address_id", and a
     * null id is sent as 0.
     */
    private fun returnIntentResult(addressId: Int?) {
        fragment.setFragmentResult(
            "request_key_payment_address",
            Bundle().apply { putInt("new_address_id", addressId ?: 0) },
        )
        fragment.isHidable()
    }

    fun onAddressSaved(
        addressId: Int?,
        success: Boolean?,
        addressSaveCompleteListener: AddressSaveCompleteListener,
    ) {
        // Null `success` counts as false. For example, `success` true with `isPaymentFlow` false
        // fails `takeIf`, so the listener runs. `let` returns Unit, never null, so after
        // `returnIntentResult` the elvis branch is skipped.
        success
            .orFalse()
            .takeIf { it && isPaymentFlow }?.let {
                returnIntentResult(addressId)
            }
            ?: addressSaveCompleteListener.onAddressSaveComplete()
    }

    fun navigateToPayment(buyerAddressId: Int, orderCode: Int?) {
        if (isPaymentFlow) {
            // The promotion id is read from the `PaymentObject` instance's selected discount, and
            // it is null when no discount is selected.
            fragment.ggFragmentManager.addFragment(
                PaymentFragment.newInstance(
                    PaymentFragmentData(
                        buyerAddressId,
                        orderCode,
                        PaymentObject.getNewInstance().selectedDiscount?.promotionId,
                    ),
                ),
                false,
            )
        } else {
            // Builds the info passed to `BelbeTiaMethodsFragment`, and `index` takes the
            // constructor's `sourceId`. The cast below throws ClassCastException if `baseActivity`
            // is not a `GGMainActivity`.
            val browserPromotionInfo = RalriToInfo().apply {
                quantity = 2
                index = sourceId
                basketItem = dialogInfo
                // The label is needed because RalriToInfo has its own promotion property;
                // a bare name would assign it to itself.
                promotion = this@GuestAddressNavigator.promotion
            }
            (fragment.baseActivity as GGMainActivity).openFragmentInTab(
                BelbeTiaMethodsFragment
                    .newInstance(browserPromotionInfo),
                2,
                true,
            )
        }
    }
}
