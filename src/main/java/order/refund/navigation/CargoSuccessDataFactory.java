/*
 * Supplies the OrderRefundCargoSuccessFragmentData for the refund cargo success screen by asking a
 * RefundCargoFragmentDataProvider to derive it from the fragment. The data provider is held as a
 * plain object, so every get() reuses the same instance. The fragment, by contrast, is looked up
 * afresh from its provider on each call.
 */
package order.refund.navigation;

import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment;
import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CargoSuccessDataFactory implements Factory<OrderRefundCargoSuccessFragmentData>
{
    /**
     * This is a direct reference rather than a Provider. If create() receives null here, get()
     * throws a NullPointerException when it calls getFragmentData.
     */
    private final RefundCargoFragmentDataProvider dataProvider;
    
    private final Provider<OrderRefundCargoSuccessFragment> fragmentProvider;
    
    public CargoSuccessDataFactory(final RefundCargoFragmentDataProvider dataProvider, final Provider<OrderRefundCargoSuccessFragment> fragmentProvider) {
        this.dataProvider = dataProvider;
        this.fragmentProvider = fragmentProvider;
    }
    
    public static CargoSuccessDataFactory create(final RefundCargoFragmentDataProvider dataProvider, final Provider<OrderRefundCargoSuccessFragment> fragmentProvider) {
        return new CargoSuccessDataFactory(dataProvider, fragmentProvider);
    }
    
    /**
     * The data provider's result is passed through Preconditions.checkNotNullFromProvides before returning. Callers only ever see
     * that result.
     */
    public static OrderRefundCargoSuccessFragmentData provideInstance(final RefundCargoFragmentDataProvider refundCargoFragmentDataProvider, final OrderRefundCargoSuccessFragment orderRefundCargoSuccessFragment) {
        // If getFragmentData returns null, this throws a NullPointerException instead of returning
        // null.
        return Preconditions.checkNotNullFromProvides(refundCargoFragmentDataProvider.getFragmentData(orderRefundCargoSuccessFragment));
    }
    
    @Override
    public OrderRefundCargoSuccessFragmentData get() {
        return provideInstance(this.dataProvider, this.fragmentProvider.get());
    }
}
