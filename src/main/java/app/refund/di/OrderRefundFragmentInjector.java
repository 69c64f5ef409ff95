/*
 * Member-injection helpers that write dependencies straight into OrderRefundFragment's fields.
 * Those fields must be public, because the fragment is in another package.
 */
package app.refund.di;

import app.dialog4.ErrorDialogHelper;
import app.dialog4.RefundDetailNavigator;
import com.v2.order.refund.main.OrderRefundFragment;

public final class OrderRefundFragmentInjector {
  public static void injectRefundAction(OrderRefundFragment instance, ErrorDialogHelper refundAction) {
    // Sets the fragment's errorHandler field.
    instance.errorHandler = refundAction;
  }

  public static void injectRefundCallback(OrderRefundFragment instance, RefundDetailNavigator refundCallback) {
    // Sets the fragment's navigator field.
    instance.navigator = refundCallback;
  }

  public static void injectRefundHelper(OrderRefundFragment instance, OrderRefundDetailViewModel refundHelper) {
    // Sets the fragment's viewModel field to the given OrderRefundDetailViewModel.
    instance.viewModel = refundHelper;
  }
}
