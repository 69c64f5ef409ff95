/*
 * Data-binding adapters that pass FAQ data, a join click action and status data on to the loyalty
 * views' own methods. Each adapter returns early on null, so a null binding value leaves the
 * view's previous state in place.
 */
@file:JvmName("LoyaltyBindingsKt")

package app.binding.views

import app.ClickAction
import app.loyalty.view.FaqData
import app.loyalty.view.LoyaltyStatusData
import com.v2.ui.loyalty.LoyaltyFaqView
import com.v2.ui.loyalty.LoyaltyStatusView

@androidx.databinding.BindingAdapter("app:faqData")
fun LoyaltyFaqView.setFaq(data: FaqData?) {
  data ?: return
  bindData(data)
}

@androidx.databinding.BindingAdapter("app:statusClickAction")
fun LoyaltyStatusView.setJoinClickListener(loyaltyJoinClickAction: ClickAction?) {
  loyaltyJoinClickAction ?: return
  setJoinClickListener(loyaltyJoinClickAction)
}

@androidx.databinding.BindingAdapter("app:bindStatusData")
fun LoyaltyStatusView.setStatus(loyaltyStatusData: LoyaltyStatusData?) {
  loyaltyStatusData ?: return
  bind(loyaltyStatusData)
}
