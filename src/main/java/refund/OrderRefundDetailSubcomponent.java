/*
 * Dagger Android subcomponent that injects OrderRefundDetailFragment and is created through its
 * nested Builder factory.
 */
package refund;

import com.v2.order.refund.detail.OrderRefundDetailFragment;
import dagger.android.AndroidInjector;

public interface OrderRefundDetailSubcomponent extends AndroidInjector<OrderRefundDetailFragment> {
  interface Builder extends AndroidInjector.Factory<OrderRefundDetailFragment> {
  }
}
