/*
 * Exposes the payment submit screen's views through the PaymentScreenViews interface, reading each
 * one from a lazily provided binding.
 */
package app.payment.di

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.payment.screen.PaymentScreenViews
import com.elrino.databinding.OtherBelbeTiaSubmitBinding
import com.elrino.view.custom.AutoHideKeyboardScrollView
import com.obvevex.customcomponents.PaymentTopNavigationView
import com.v2.ui.commonviews.basket.summary.BasketSummaryView
import dagger.Lazy

class PaymentSubmitViews(
    private val bindingLazy: Lazy<OtherBelbeTiaSubmitBinding>
) : PaymentScreenViews {

    /**
     * Every access goes through the Lazy, so the binding is obtained on first use of any view
     * property rather than when this object is built.
     */
    private val binding: OtherBelbeTiaSubmitBinding
        get() = bindingLazy.get()

    override val recyclerView: RecyclerView get() {
        return binding.paymentSubmitProducts
    }

    override val containerLayout: LinearLayout get() {
        // This container sits inside the billing info update section, not at the binding's top
        // level.
        return binding.paymentSubmitUpdateBillingInfo.paymentSubmitUpdateBillingPanel
    }

    override val basketSummaryView: BasketSummaryView get() {
        return binding.basketSummaryView
    }

    override val topNavigationView: PaymentTopNavigationView get() {
        return binding.paymentTopNavigationView
    }

    override val scrollView: AutoHideKeyboardScrollView get() {
        return binding.scrollView
    }
}
