/*
 * Dagger factory for HomeFeedViewModel: get() constructs the view model from a HomePageUseCase,
 * then has Injector set a NavigationManager on it, and returns it only after both steps.
 */
package app.home.navigation;

import app.NavigationManager;
import app.base.Injector;
import app.order.HomePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountServiceProvider implements Factory<HomeFeedViewModel> {

    private final Provider<HomePageUseCase> accountProvider;
    /**
     * Used only for the injection that follows construction.
     */
    private final Provider<NavigationManager> configProvider;

    public AccountServiceProvider(
            Provider<HomePageUseCase> accountProvider,
            Provider<NavigationManager> configProvider
    ) {
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
    }

    public static AccountServiceProvider create(
            Provider<HomePageUseCase> accountProvider, Provider<NavigationManager> configProvider) {
        return new AccountServiceProvider(accountProvider, configProvider);
    }

    /**
     * Constructor step only; an instance made here directly has no NavigationManager injected.
     */
    public static HomeFeedViewModel newInstance(HomePageUseCase useCase) {
        return new HomeFeedViewModel(useCase);
    }

    @Override
    public HomeFeedViewModel get() {
        HomeFeedViewModel instance = newInstance(accountProvider.get());
        // Runs after construction because injection needs the created instance.
        Injector.injectNavigationManager(instance, configProvider.get());
        return instance;
    }
}
