/*
 * Assigns a view-model factory, an error-dialog handler and a navigator straight onto an
 * OrderCancelFragment's fields. Each setter writes a separate field, overwrites any earlier value
 * and does no null check, so the three calls can run in any order.
 */
package app.ordercancel.di;

import app.SingleVMViewModelFactory;
import app.navigation2.CancelSuccessNavigator;
import app.navigation2.ErrorDialogHandler;
import com.v2.order.cancel.OrderCancelFragment;

public final class OrderCancelFragmentInjector {

  public static void injectPresenter(OrderCancelFragment instance,
      SingleVMViewModelFactory<CancelSuccessViewModel> presenter) {
    instance.orderCancelVmFactory = presenter;
  }

  public static void injectEventHandler(OrderCancelFragment instance, ErrorDialogHandler handler) {
    instance.errorMessageHandler = handler;
  }

  public static void injectTracker(OrderCancelFragment instance, CancelSuccessNavigator tracker) {
    instance.navigator = tracker;
  }
}
