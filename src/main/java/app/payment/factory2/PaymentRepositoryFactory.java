/*
 * Supplies a BasketCampaignCellFactory from CampaignModule.provideShowMoreCellMapper. It combines
 * ContextResources with a BasketCampaignMapper, the type BasketRepositoryFactory produces.
 * PaymentUseCaseFactory takes a Provider of this output type.
 */
package app.payment.factory2;

import app.ContextResources;

import app.basket.campaign3.BasketCampaignCellFactory;

import app.basket.campaign2.BasketCampaignMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<BasketCampaignCellFactory> {

    /**
     * Yields ContextResources, passed first. userProvider yields the BasketCampaignMapper, passed
     * second.
     */
    private final Provider<ContextResources> basketProvider;
    private final Provider<BasketCampaignMapper> userProvider;

    public PaymentRepositoryFactory(Provider<ContextResources> basketProvider, Provider<BasketCampaignMapper> userProvider) {
        this.basketProvider = basketProvider;
        this.userProvider = userProvider;
    }

    public static PaymentRepositoryFactory create(Provider<ContextResources> basketProvider, Provider<BasketCampaignMapper> userProvider) {
        return new PaymentRepositoryFactory(basketProvider, userProvider);
    }

    public static BasketCampaignCellFactory provideInstance(ContextResources basketProvider, BasketCampaignMapper userProvider) {
        // A null from the module is turned into a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideShowMoreCellMapper(basketProvider, userProvider));
    }

    @Override
    public BasketCampaignCellFactory get() {
        return provideInstance(basketProvider.get(), userProvider.get());
    }
}
