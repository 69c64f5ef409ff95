/*
 * Dagger Android subcomponent that injects an OrderRefundFragment, with a Builder serving as its
 * injector factory.
 */
package order.refund.di;

import com.v2.order.refund.main.OrderRefundFragment;

import dagger.android.AndroidInjector;

public interface OrderRefundFragmentSubcomponent extends AndroidInjector<OrderRefundFragment> {

    public interface Builder extends AndroidInjector.Factory<OrderRefundFragment> {
    }
}
