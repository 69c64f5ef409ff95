/*
 * Builds a SingleVMViewModelFactory for PromotionSelectionViewModel through the module's
 * createViewModelFactory. The view model provider is passed on as a Provider, not resolved.
 * Building this factory therefore does not yet construct the view model; that is left to whenever
 * the returned factory calls the provider.
 */
package payment.basket.di;

import app.SingleVMViewModelFactory;
import app.basket.selection.PromotionSelectionViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketHolderFactory implements Factory<SingleVMViewModelFactory<PromotionSelectionViewModel>> {
    private final PromotionSelectionModule module;
    private final Provider<PromotionSelectionViewModel> provider;

    public BasketHolderFactory(PromotionSelectionModule promotionSelectionModule, Provider<PromotionSelectionViewModel> provider) {
        this.module = promotionSelectionModule;
        this.provider = provider;
    }

    public static BasketHolderFactory create(PromotionSelectionModule promotionSelectionModule, Provider<PromotionSelectionViewModel> provider) {
        return new BasketHolderFactory(promotionSelectionModule, provider);
    }

    public static SingleVMViewModelFactory<PromotionSelectionViewModel> provide(PromotionSelectionModule promotionSelectionModule, Provider<PromotionSelectionViewModel> provider) {
        return Preconditions.checkNotNullFromProvides(promotionSelectionModule.createViewModelFactory(provider));
    }

    @Override
    public SingleVMViewModelFactory<PromotionSelectionViewModel> get() {
        // Passes the provider field itself. Calling get() on it here would build the view model
        // eagerly at injection time.
        return provide(this.module, this.provider);
    }
}
