/*
 * Builds a CardInputViewModel for Dagger from a LoyaltyAgreementRepository, then sets a
 * NavigationManager on it through Injector.injectNavigationManager before returning it. Despite
 * the field names, tokenProvider feeds the repository and tokenHolder the navigation manager.
 */
package app.providers.payment;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import loyalty.agreement.LoyaltyAgreementRepository;

import javax.inject.Provider;

public final class TokenProviderFactory implements Factory<CardInputViewModel> {
    private final Provider<LoyaltyAgreementRepository> tokenProvider;

    private final Provider<NavigationManager> tokenHolder;

    public TokenProviderFactory(Provider<LoyaltyAgreementRepository> tokenProvider,
                                Provider<NavigationManager> tokenHolder) {
        this.tokenProvider = tokenProvider;
        this.tokenHolder = tokenHolder;
    }

    public static TokenProviderFactory create(Provider<LoyaltyAgreementRepository> tokenProvider,
                                              Provider<NavigationManager> tokenHolder) {
        return new TokenProviderFactory(tokenProvider, tokenHolder);
    }

    public static CardInputViewModel createInstance(LoyaltyAgreementRepository loyaltyAgreementRepository) {
        return new CardInputViewModel(loyaltyAgreementRepository);
    }

    @Override
    public CardInputViewModel get() {
        // A fresh view model is made on every call. The navigation manager is injected after the
        // constructor finishes, so it is not present while the constructor runs.
        CardInputViewModel instance = createInstance(tokenProvider.get());
        Injector.injectNavigationManager(instance, tokenHolder.get());
        return instance;
    }
}
