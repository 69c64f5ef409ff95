/*
 * Opens the installment choices screen when clicked. It packs the payment service's current
 * request, total price and payment method into a fresh InstallmentChoicesFragmentData and hands
 * it, with the main activity's support fragment manager, to the navigator. The values are read at
 * click time, so they reflect whatever the payment service holds at that moment.
 */
package app.installment3

import androidx.fragment.app.FragmentManager
import com.elrino.view.GGMainActivity
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import payment.PaymentService
import installment.choices.InstallmentChoicesNavigator
import app.ClickAction

class InstallmentChoicesClickListener(
    private val paymentService: PaymentService,
    private val mainActivity: GGMainActivity,
    private val navigator: InstallmentChoicesNavigator
): ClickAction {

    override fun onClick() {
        val installmentChoicesFragmentData = InstallmentChoicesFragmentData()

        installmentChoicesFragmentData.payPriceRequest = paymentService.payPriceRequest3
        installmentChoicesFragmentData.installmentLimit = 3
        installmentChoicesFragmentData.requestCode = 3
        installmentChoicesFragmentData.totalPrice = paymentService.totalPrice
        installmentChoicesFragmentData.paymentMethodCode = paymentService.paymentMethodCode
        // A new response object is built only to carry the basket's order code and the total
        // price; nothing else on it is set here.
        installmentChoicesFragmentData.selectItemsResponse = ClsSelectItemsForPaymentResponse().apply {
            orderCode = paymentService.payPriceRequest3.basket.orderCode
            totalPrice = paymentService.totalPrice
        }

        val supportFragmentManager: FragmentManager = mainActivity.supportFragmentManager
        navigator.show(
            installmentChoicesFragmentData,
            supportFragmentManager
        )
    }
}
