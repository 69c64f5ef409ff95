/*
 * Creates a FragmentVisibilityObserver from a NavigationManager. get() resolves the provider on
 * each call and constructs a new observer.
 */
package app.loyalty.di;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRouterFactory implements Factory<FragmentVisibilityObserver> {
    /**
     * Named useCase but typed NavigationManager. The observer receives whatever this provider
     * returns.
     */
    private final Provider<NavigationManager> useCaseProvider;

    public LoyaltyRouterFactory(Provider<NavigationManager> useCase) {
        this.useCaseProvider = useCase;
    }

    public static LoyaltyRouterFactory create(Provider<NavigationManager> useCase) {
        return new LoyaltyRouterFactory(useCase);
    }

    public static FragmentVisibilityObserver newInstance(NavigationManager useCase) {
        return new FragmentVisibilityObserver(useCase);
    }

    @Override
    public FragmentVisibilityObserver get() {
        return newInstance(useCaseProvider.get());
    }
 }
