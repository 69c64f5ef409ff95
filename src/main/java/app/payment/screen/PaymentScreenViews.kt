/*
 * Declares the views a payment screen must expose, so other code can lay out, scroll and fill the
 * screen through one interface without depending on its concrete class.
 */
package app.payment.screen

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.elrino.view.custom.AutoHideKeyboardScrollView
import com.obvevex.customcomponents.PaymentTopNavigationView
import com.v2.ui.commonviews.basket.summary.BasketSummaryView

interface PaymentScreenViews {
    val containerLayout: LinearLayout
    val topNavigationView: PaymentTopNavigationView
    val basketSummaryView: BasketSummaryView
    val recyclerView: RecyclerView
    val scrollView: AutoHideKeyboardScrollView
}
