/*
 * Builds a RefundSuccessNavigator bound to the refund cargo success fragment as a Dagger factory.
 * Each get() looks up the fragment, and provideInstance wraps it in a new navigator.
 */
package order.refund.navigation;

import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CargoSuccessPresenterFactory implements Factory<RefundSuccessNavigator>
{
    private final Provider<OrderRefundCargoSuccessFragment> fragmentProvider;
    
    public CargoSuccessPresenterFactory(final Provider<OrderRefundCargoSuccessFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }
    
    public static CargoSuccessPresenterFactory create(final Provider<OrderRefundCargoSuccessFragment> fragmentProvider) {
        return new CargoSuccessPresenterFactory(fragmentProvider);
    }
    
    /**
     * Callable directly when a fragment is in hand; the fragment is the navigator's only
     * constructor argument.
     */
    public static RefundSuccessNavigator provideInstance(final OrderRefundCargoSuccessFragment orderRefundCargoSuccessFragment) {
        return new RefundSuccessNavigator(orderRefundCargoSuccessFragment);
    }
    
    @Override
    public RefundSuccessNavigator get() {
        return provideInstance(this.fragmentProvider.get());
    }
}
