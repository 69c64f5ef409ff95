/*
 * Dagger factory for BillingInfoNavigator. The constructor only stores three providers. get() asks
 * each provider for one value, in the fixed order navigation manager, LifecycleOwner, login
 * manager, and passes them to the static newInstance, which code already holding the three values
 * can call directly.
 */
package app.billinginfo;

import androidx.lifecycle.LifecycleOwner;

import com.v2.util.UserLoginManager;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new BillingInfoNavigator built from the NavigationManager, a LifecycleOwner and the
 * UserLoginManager.
 */
public final class BillingInfoPresenterProvider implements Factory<BillingInfoNavigator> {

    /**
     * Read only in get(); the provider passed in decides whether repeated calls share one
     * NavigationManager, not this class.
     */
    private final Provider<NavigationManager> servicesProvider;
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<UserLoginManager> loginManagerProvider;

    public BillingInfoPresenterProvider(
            Provider<NavigationManager> servicesProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<UserLoginManager> loginManagerProvider
    ) {
        this.servicesProvider = servicesProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    /**
     * Static counterpart of the constructor that does no extra work.
     */
    public static BillingInfoPresenterProvider create(Provider<NavigationManager> servicesProvider,
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<UserLoginManager> loginManagerProvider) {
        return new BillingInfoPresenterProvider(servicesProvider, lifecycleOwnerProvider,
                loginManagerProvider);
    }

    public static BillingInfoNavigator newInstance(NavigationManager navigationManager,
            LifecycleOwner lifecycleOwner, UserLoginManager loginManager) {
        // Argument order is fixed: navigation manager, then LifecycleOwner, then login manager. All three are
        // passed on unchanged.
        return new BillingInfoNavigator(navigationManager, lifecycleOwner, loginManager);
    }

    /**
     * Nothing is cached, so each call builds another navigator and queries all three providers
     * again.
     */
    @Override
    public BillingInfoNavigator get() {
        return newInstance(servicesProvider.get(), lifecycleOwnerProvider.get(),
                loginManagerProvider.get());
    }
}
