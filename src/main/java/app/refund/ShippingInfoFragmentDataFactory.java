/*
 * Extracts the OrderRefundShippingInfoFragmentData from an OrderRefundShippingInfoFragment through
 * RefundShippingInfoMapper.getFragmentData. That data type is the one CargoReturnInfoResultFactory
 * takes to build its controller, so this factory is the first step of that chain.
 */
package app.refund;

import com.v2.order.refund.shippinginfo.OrderRefundShippingInfoFragment;
import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingInfoFragmentDataFactory implements Factory<OrderRefundShippingInfoFragmentData> {
  private final RefundShippingInfoMapper module;

  private final Provider<OrderRefundShippingInfoFragment> provider;

  public ShippingInfoFragmentDataFactory(RefundShippingInfoMapper module,
      Provider<OrderRefundShippingInfoFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ShippingInfoFragmentDataFactory create(RefundShippingInfoMapper module,
      Provider<OrderRefundShippingInfoFragment> provider) {
    return new ShippingInfoFragmentDataFactory(module, provider);
  }

  public static OrderRefundShippingInfoFragmentData provideShippingInfoFragmentData(
      RefundShippingInfoMapper module, OrderRefundShippingInfoFragment fragment) {
    // A null from getFragmentData throws NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(module.getFragmentData(fragment));
  }

  @Override
  public OrderRefundShippingInfoFragmentData get() {
    // The fragment is looked up from its provider at call time, not when the factory is made.
    return provideShippingInfoFragmentData(module, provider.get());
  }
}
