package app.loyalty.di;

import app.NavigationManager;

import gz.d_2;

import o00.a_2;

/**
 * Returns a new FragmentVisibilityObserver on each get(), built from the NavigationManager
 * obtained at that call.
 */
public final class LoyaltyRouterFactory implements d_2<FragmentVisibilityObserver> {
    private final a_2<NavigationManager> useCaseProvider;

    public LoyaltyRouterFactory(a_2<NavigationManager> useCase) {
        this.useCaseProvider = useCase;
    }

    public static LoyaltyRouterFactory create(a_2<NavigationManager> useCase) {
        return new LoyaltyRouterFactory(useCase);
    }

    /**
     * Builds the observer directly, without a factory instance.
     */
    public static FragmentVisibilityObserver newInstance(NavigationManager useCase) {
        return new FragmentVisibilityObserver(useCase);
    }

    @Override
    public FragmentVisibilityObserver get() {
        return newInstance(useCaseProvider.get());
    }
 }
