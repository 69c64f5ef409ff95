/*
 * Static member-injection helpers, each assigning one dependency straight to a field of
 * OrderRefundShippingInfoFragment.
 */
package order.refund.shippinginfo;

import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment;

public final class RefundShippingFragmentInjector {
  /**
   * Each method sets the field that matches its parameter type: injectFactory sets
   * errorDialogHelper, injectFlowController sets successNavigator, and injectDialogHelper sets
   * viewModel.
   */
  public static void injectFactory(OrderRefundShippingInfoFragment instance,
      ErrorDialogHelper factory) {
    instance.errorDialogHelper = factory;
  }

  public static void injectFlowController(OrderRefundShippingInfoFragment instance,
      OrderRefundSuccessNavigator navigator) {
    instance.successNavigator = navigator;
  }

  public static void injectDialogHelper(OrderRefundShippingInfoFragment instance,
      OrderRefundShippingInfoViewModel navigator) {
    instance.viewModel = navigator;
  }
}
