package app.payment.di

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.payment.screen.PaymentScreenViews
import com.elrino.databinding.OtherBelbeTiaSubmitBinding
import com.elrino.view.custom.AutoHideKeyboardScrollView
import com.obvevex.customcomponents.PaymentTopNavigationView
import com.v2.ui.commonviews.basket.summary.BasketSummaryView
import fz.a_2

class PaymentSubmitViews(
    private val bindingLazy: a_2<OtherBelbeTiaSubmitBinding>
) : PaymentScreenViews {

    /**
     * A getter, not a stored field. Every view lookup goes through bindingLazy.get(), so nothing
     * is fetched until a getter is first called.
     */
    private val binding: OtherBelbeTiaSubmitBinding
        get() = bindingLazy.get()

    override fun getRecyclerView(): RecyclerView {
        return binding.paymentSubmitProducts
    }

    override fun getContainerLayout(): LinearLayout {
        // The container is the panel inside the nested update-billing-info binding.
        return binding.paymentSubmitUpdateBillingInfo.paymentSubmitUpdateBillingPanel
    }

    override fun getBasketSummaryView(): BasketSummaryView {
        return binding.basketSummaryView
    }

    override fun getTopNavigationView(): PaymentTopNavigationView {
        return binding.paymentTopNavigationView
    }

    override fun getScrollView(): AutoHideKeyboardScrollView {
        return binding.scrollView
    }
}
