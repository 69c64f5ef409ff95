/*
 * Declares the Dagger Android injector for OrderRefundCargoSuccessFragment, with its nested
 * Builder acting as the AndroidInjector.Factory.
 */
package order.refund.navigation;

import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment;

import dagger.android.AndroidInjector;

public interface CargoSuccessFragmentSubcomponent extends AndroidInjector<OrderRefundCargoSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<OrderRefundCargoSuccessFragment> {}
}
