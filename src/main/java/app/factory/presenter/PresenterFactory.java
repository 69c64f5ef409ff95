package app.factory.presenter;

import app.NavigationManager;
import app.base.Injector;
import app.deeplink3.PaymentAwareDeepLinkNavigator;
import app.profile.di.LoyaltyCellsMapper;
import gz.d_2;
import loyalty.membership.LoyaltyMembershipViewModel;
import o00.a_2;

/**
 * Builds a new LoyaltyViewModel on every get(). Four sources are held, but only three are
 * constructor arguments.
 */
public final class PresenterFactory implements d_2<LoyaltyViewModel> {
    private final a_2<LoyaltyMembershipViewModel> configProvider;

    private final a_2<LoyaltyCellsMapper> repositoryProvider;

    private final a_2<PaymentAwareDeepLinkNavigator> analyticsProvider;

    private final a_2<NavigationManager> schedulerProvider;

    public PresenterFactory(a_2<LoyaltyMembershipViewModel> configProvider, a_2<LoyaltyCellsMapper> repositoryProvider, a_2<PaymentAwareDeepLinkNavigator> analyticsProvider, a_2<NavigationManager> schedulerProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory create(a_2<LoyaltyMembershipViewModel> configProvider, a_2<LoyaltyCellsMapper> repositoryProvider, a_2<PaymentAwareDeepLinkNavigator> analyticsProvider, a_2<NavigationManager> schedulerProvider) {
        return new PresenterFactory(configProvider, repositoryProvider, analyticsProvider, schedulerProvider);
    }

    /**
     * Takes three of the four dependencies. The NavigationManager is applied only by get(),
     * through Injector.inject.
     */
    public static LoyaltyViewModel newInstance(LoyaltyMembershipViewModel config, LoyaltyCellsMapper repository, PaymentAwareDeepLinkNavigator analytics) {
        return new LoyaltyViewModel(config, repository, analytics);
    }

    @Override
    public LoyaltyViewModel get() {
        // Arguments go in constructor order: config, repository, analytics. Injection follows
        // construction, so the constructor must not use the NavigationManager.
        LoyaltyViewModel instance = newInstance(configProvider.get(), repositoryProvider.get(), analyticsProvider.get());
        Injector.inject(instance, schedulerProvider.get());
        return instance;
    }
}
