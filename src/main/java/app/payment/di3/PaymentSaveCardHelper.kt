package app.payment.di3

import com.elrino.databinding.PaymentBinding
import com.obvevex.customcomponents.GGCheckBox
import javax.inject.Provider

/**
 * Supplies the payment screen's save-card check box, read from the binding when asked for.
 */
class PaymentSaveCardHelper {

    fun getCheckBoxSaveCard(binding: Provider<PaymentBinding>): GGCheckBox =
        binding.get().fragmentPaymentLayoutCardInfo.masterpassSelection.checkBoxSaveCard
}
