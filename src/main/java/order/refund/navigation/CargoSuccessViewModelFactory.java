/*
 * Builds the RefundSuccessViewModel for the refund cargo success screen as a Dagger factory. get()
 * resolves the fragment data and constructs the view model from it through provideInstance. It
 * then hands the navigation manager to the new view model through Injector.injectFragmentManager
 * before returning it.
 */
package order.refund.navigation;

import app.NavigationManager;

import app.base.Injector;

import com.v2.order.refund.cargo.success.OrderRefundCargoSuccessFragmentData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CargoSuccessViewModelFactory implements Factory<RefundSuccessViewModel>
{
    private final Provider<OrderRefundCargoSuccessFragmentData> data;
    
    private final Provider<NavigationManager> navigationManager;
    
    public CargoSuccessViewModelFactory(final Provider<OrderRefundCargoSuccessFragmentData> data, final Provider<NavigationManager> navigationManager) {
        this.data = data;
        this.navigationManager = navigationManager;
    }
    
    public static CargoSuccessViewModelFactory create(final Provider<OrderRefundCargoSuccessFragmentData> data, final Provider<NavigationManager> navigationManager) {
        return new CargoSuccessViewModelFactory(data, navigationManager);
    }
    
    /**
     * Takes only the data, because the navigation manager is not a constructor argument. A view
     * model built here directly has no navigation manager until a caller injects one.
     */
    public static RefundSuccessViewModel provideInstance(final OrderRefundCargoSuccessFragmentData orderRefundCargoSuccessFragmentData) {
        return new RefundSuccessViewModel(orderRefundCargoSuccessFragmentData);
    }
    
    @Override
    public RefundSuccessViewModel get() {
        final RefundSuccessViewModel provideInstance = provideInstance(this.data.get());
        Injector.injectFragmentManager(provideInstance, this.navigationManager.get());
        return provideInstance;
    }
}
