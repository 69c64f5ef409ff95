/*
 * Starts a BKM Express payment for the current order. It marks the pay action as loading, packs
 * the order code, address, selected promotion and a new RalriToDetail into BkmExpressData, and
 * hands this to the payment class in app.payment.bkm along with the success and init listeners.
 */
package app.payment5

import androidx.lifecycle.MutableLiveData
import app.elmemex.RalriToDetail
import com.obvevex.rentalin.shopping.models.payment.BkmExpressData
import com.v2.payment.v2.PaymentFragmentData
import payment.address.PaymentAddressRepository
import payment.checkout2.PaymentPromotionSelectionRepository
import payment.checkout3.BkmExpressInitListener
import payment.checkout3.CreditCardPaymentPresenter

class BkmExpressPayment(
    private val paymentFragmentData: PaymentFragmentData,
    private val paymentAddressRepository: PaymentAddressRepository,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val bkmExpressInitListener: BkmExpressInitListener,
    private val paymentSuccessListener: CreditCardPaymentPresenter,
    private val payActionLoadingStatus: MutableLiveData<Boolean>
) {

    fun startBkmExpressPayment() {
        payActionLoadingStatus.value = true
        val promotionDetail = RalriToDetail()
        // A missing address id is sent as 0.
        val data = BkmExpressData(
            null,
            paymentFragmentData.orderCode,
            paymentAddressRepository.addressId ?: 0,
            paymentPromotionSelectionRepository.selectedPromotionId,
            paymentAddressRepository.address,
            promotionDetail,
            true
        )
        // Fully qualified because, inside this file, the simple name BkmExpressPayment refers to
        // this class.
        app.payment.bkm.BkmExpressPayment(
            data,
            paymentSuccessListener,
            bkmExpressInitListener
        ).startPayment()
    }

}
