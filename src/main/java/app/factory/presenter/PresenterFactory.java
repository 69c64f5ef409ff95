/*
 * Builds a LoyaltyViewModel in two stages. First the LoyaltyMembershipViewModel,
 * LoyaltyCellsMapper and PaymentAwareDeepLinkNavigator go through the constructor. Then
 * Injector.inject gives the NavigationManager to the finished object. Field names such as
 * configProvider and analyticsProvider do not match the types they supply, so go by the generic
 * types.
 */
package app.factory.presenter;

import app.NavigationManager;
import app.base.Injector;
import app.deeplink3.PaymentAwareDeepLinkNavigator;
import app.profile.di.LoyaltyCellsMapper;
import dagger.internal.Factory;
import loyalty.membership.LoyaltyMembershipViewModel;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<LoyaltyViewModel> {
    private final Provider<LoyaltyMembershipViewModel> configProvider;

    private final Provider<LoyaltyCellsMapper> repositoryProvider;

    private final Provider<PaymentAwareDeepLinkNavigator> analyticsProvider;

    /**
     * Not a constructor argument; used only in get(), after construction.
     */
    private final Provider<NavigationManager> schedulerProvider;

    public PresenterFactory(Provider<LoyaltyMembershipViewModel> configProvider, Provider<LoyaltyCellsMapper> repositoryProvider, Provider<PaymentAwareDeepLinkNavigator> analyticsProvider, Provider<NavigationManager> schedulerProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory create(Provider<LoyaltyMembershipViewModel> configProvider, Provider<LoyaltyCellsMapper> repositoryProvider, Provider<PaymentAwareDeepLinkNavigator> analyticsProvider, Provider<NavigationManager> schedulerProvider) {
        return new PresenterFactory(configProvider, repositoryProvider, analyticsProvider, schedulerProvider);
    }

    /**
     * Takes only the three constructor values. The NavigationManager is not set here, so code
     * calling this directly must also call Injector.inject to get what get() returns.
     */
    public static LoyaltyViewModel newInstance(LoyaltyMembershipViewModel config, LoyaltyCellsMapper repository, PaymentAwareDeepLinkNavigator analytics) {
        return new LoyaltyViewModel(config, repository, analytics);
    }

    @Override
    public LoyaltyViewModel get() {
        LoyaltyViewModel instance = newInstance(configProvider.get(), repositoryProvider.get(), analyticsProvider.get());
        // This must follow construction, because inject works on an existing instance. Each get()
        // resolves all four providers again and returns a new view model.
        Injector.inject(instance, schedulerProvider.get());
        return instance;
    }
}
