/*
 * Produces the PromotionSelectionViewModel by passing a RalriToCellMapper to the module's
 * createAdapter. It sits between RalriToListFactory, whose output type is that mapper, and
 * BasketHolderFactory, which requests this view model through a Provider.
 */
package payment.basket.di;

import app.basket.promotions.RalriToCellMapper;
import app.basket.selection.PromotionSelectionViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketPresenterFactory implements Factory<PromotionSelectionViewModel> {
    private final PromotionSelectionModule module;
    private final Provider<RalriToCellMapper> requestProvider;

    public BasketPresenterFactory(PromotionSelectionModule promotionSelectionModule, Provider<RalriToCellMapper> provider) {
        this.module = promotionSelectionModule;
        this.requestProvider = provider;
    }

    public static BasketPresenterFactory create(PromotionSelectionModule promotionSelectionModule, Provider<RalriToCellMapper> provider) {
        return new BasketPresenterFactory(promotionSelectionModule, provider);
    }

    /**
     * A null view model from createAdapter throws NullPointerException via
     * checkNotNullFromProvides.
     */
    public static PromotionSelectionViewModel provide(PromotionSelectionModule promotionSelectionModule, RalriToCellMapper ralriToCellMapper) {
        return Preconditions.checkNotNullFromProvides(promotionSelectionModule.createAdapter(ralriToCellMapper));
    }

    @Override
    public PromotionSelectionViewModel get() {
        return provide(this.module, this.requestProvider.get());
    }
}
