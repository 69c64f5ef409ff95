/*
 * Supplies PromotionViewModel instances through Dagger's Factory interface. get() builds a view
 * model with the no-argument constructor, then passes it, together with a NavigationManager from
 * the provider, to Injector.inject before handing it out.
 */
package app.promotion2;

import app.NavigationManager;
import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCoordinatorFactory implements Factory<PromotionViewModel> {
    private final Provider<NavigationManager> coordinatorProvider;

    public PaymentCoordinatorFactory(Provider<NavigationManager> coordinatorProvider) {
        this.coordinatorProvider = coordinatorProvider;
    }

    public static PaymentCoordinatorFactory create(Provider<NavigationManager> coordinatorProvider) {
        return new PaymentCoordinatorFactory(coordinatorProvider);
    }

    public static PromotionViewModel newInstance() {
        return new PromotionViewModel();
    }

    @Override
    public PromotionViewModel get() {
        PromotionViewModel promotionViewModelNewInstance = newInstance();
        // This runs only after construction, and it asks the provider for the NavigationManager
        // once per get() call.
        Injector.inject(promotionViewModelNewInstance, this.coordinatorProvider.get());
        return promotionViewModelNewInstance;
    }
}
