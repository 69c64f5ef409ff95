/*
 * Static setters used during member injection that assign the navigator and the view model
 * straight into an OrderRefundCargoSuccessFragment's fields, overwriting any previous values.
 */
package order.refund.navigation;

import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment;

public final class CargoSuccessFragmentInjector {
  public static void injectNavigator(OrderRefundCargoSuccessFragment instance, RefundSuccessNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(OrderRefundCargoSuccessFragment instance,
      RefundSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
