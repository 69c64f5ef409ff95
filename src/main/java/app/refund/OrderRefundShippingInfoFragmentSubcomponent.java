/*
 * Declares the Dagger Android injector for OrderRefundShippingInfoFragment, with a Builder
 * creating one per fragment instance.
 */
package app.refund;

import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment;

import dagger.android.AndroidInjector;

public interface OrderRefundShippingInfoFragmentSubcomponent
        extends AndroidInjector<OrderRefundShippingInfoFragment> {
    interface Builder extends AndroidInjector.Factory<OrderRefundShippingInfoFragment> {
    }
}
