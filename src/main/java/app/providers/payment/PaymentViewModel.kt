/*
 * Backs the payment screen from a MelsaVikViewModel source. It passes through the error, loading
 * and payment-result streams and the billing fields, and formats the price into a currency string.
 * Payment is submitted only after PaymentValidator accepts both the card form and the agreement.
 */
package app.providers.payment

import androidx.lifecycle.LiveData
import app.ContextResources
import app.PriceFormatter
import app.base.BaseViewModel
import app.di.loyalty.MelsaVikViewModel
import com.elrino.R
import com.v2.payment.loyalty.repository.service.MelsaVikResponse

class PaymentViewModel(
    private val repository: MelsaVikViewModel,
    private val payValidator: PaymentValidator,
    private val priceFormatter: PriceFormatter,
    private val resourceHelper: ContextResources
) : BaseViewModel() {

    val errorEvent = repository.getErrorMessage()

    val buttonEnabled = repository.getLoading()

    fun onPayClicked() {
        if (payValidator.isValid()) {
            repository.submitPayment()
        }
    }

    fun getPriceText(): String {
        // The price is turned to Double before formatting, and the formatted text then fills the
        // currency format resource.
        val price = priceFormatter.formatPrice(repository.getPaymentPrice().toDouble())
        return resourceHelper.getFormattedString(R.string.turkish_currency_format, price)
    }

    fun getFullName(): String = repository.getBillingInfo().fullName

    fun getAddress(): String = repository.getBillingInfo().address

    fun getPhone(): String = repository.getBillingInfo().phone

    fun getLoyaltyStatus(): LiveData<MelsaVikResponse?> =
        repository.getPaymentResult()

}
