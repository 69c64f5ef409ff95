/*
 * Exposes views from the submit screen's data binding through the PaymentScreenViews interface,
 * some of them reached through nested included layouts.
 */
package payment.submit.di

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.payment.screen.PaymentScreenViews
import com.elrino.databinding.FragmentCreditCardBelbeTiaSubmitBinding
import com.elrino.view.custom.AutoHideKeyboardScrollView
import com.obvevex.customcomponents.PaymentTopNavigationView
import com.v2.payment.submit.view.creditcard.PaymentSubmitCreditCardContainer
import com.v2.ui.commonviews.basket.summary.BasketSummaryView
import dagger.Lazy

class PaymentSubmitViewProvider(
    private val bindingLazy: Lazy<FragmentCreditCardBelbeTiaSubmitBinding>
) : PaymentScreenViews {

    /**
     * Each read goes through the Dagger Lazy, which creates the binding on first access and
     * returns that same instance afterwards. So no view is resolved until a property is read.
     */
    private val binding: FragmentCreditCardBelbeTiaSubmitBinding
        get() = bindingLazy.get()

    override val containerLayout: LinearLayout
        get() = binding.paymentSubmitUpdateBillingInfo.paymentSubmitUpdateBillingPanel

    override val topNavigationView: PaymentTopNavigationView
        get() = binding.paymentTopNavigationView

    override val basketSummaryView: BasketSummaryView
        get() = binding.basketSummaryView

    override val recyclerView: RecyclerView
        get() = binding.paymentSubmitProducts

    override val scrollView: AutoHideKeyboardScrollView
        get() = binding.scrollView

    /**
     * Not part of PaymentScreenViews; callers must hold this concrete class to reach it.
     */
    val creditCardSelectionContainer: PaymentSubmitCreditCardContainer
        get() = binding.paymentSubmitLayoutCreditCardSelection.creditCardInputContainer
}
