/*
 * Supplies a BasketCampaignCellConverter from CampaignModule.provideCampaignController. Three
 * inputs meet here: the BasketCampaignMapper type from BasketRepositoryFactory, the
 * BasketCampaignCellFactory type from PaymentRepositoryFactory, and the Function0 type from
 * ReusableProviderFactory. get() resolves the three in field order and passes them on, and
 * provideInstance rejects a null result.
 */
package app.payment.factory2;

import app.basket.campaign.BasketCampaignCellConverter;
import app.basket.campaign.BasketCampaignController;

import app.basket.campaign3.BasketCampaignCellFactory;

import app.basket.campaign2.BasketCampaignMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentUseCaseFactory implements Factory<BasketCampaignCellConverter> {

    /**
     * Yields the BasketCampaignMapper passed first. PaymentRepositoryFactory takes a Provider of
     * the same type.
     */
    private final Provider<BasketCampaignMapper> repositoryProvider;
    /**
     * Yields the BasketCampaignCellFactory passed second.
     */
    private final Provider<BasketCampaignCellFactory> basketRepositoryProvider;
    /**
     * Two different types meet here: the field is a Provider, and the value it yields is a
     * c10.a_2, passed on as is.
     */
    private final Provider<kotlin.jvm.functions.Function0<BasketCampaignController>> stateProvider;

    /**
     * Only assigns fields. No input is resolved until get().
     */
    public PaymentUseCaseFactory(Provider<BasketCampaignMapper> repositoryProvider, Provider<BasketCampaignCellFactory> basketRepositoryProvider, Provider<kotlin.jvm.functions.Function0<BasketCampaignController>> stateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
        this.stateProvider = stateProvider;
    }

    public static PaymentUseCaseFactory create(Provider<BasketCampaignMapper> repositoryProvider, Provider<BasketCampaignCellFactory> basketRepositoryProvider, Provider<kotlin.jvm.functions.Function0<BasketCampaignController>> stateProvider) {
        return new PaymentUseCaseFactory(repositoryProvider, basketRepositoryProvider, stateProvider);
    }

    public static BasketCampaignCellConverter provideInstance(BasketCampaignMapper repositoryProvider, BasketCampaignCellFactory basketRepositoryProvider, kotlin.jvm.functions.Function0<BasketCampaignController> stateProvider) {
        // A null converter from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignController(repositoryProvider, basketRepositoryProvider, stateProvider));
    }

    @Override
    public BasketCampaignCellConverter get() {
        // stateProvider.get() yields the Function0 itself, not a BasketCampaignController. The
        // module receives the Function0 unevaluated.
        return provideInstance(repositoryProvider.get(), basketRepositoryProvider.get(), stateProvider.get());
    }
}
