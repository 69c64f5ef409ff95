/*
 * Dagger factory that assembles a PaymentValidator from a CardInputViewModel and
 * LoyaltyAgreementTexts. Both are resolved lazily through the providers stored at construction.
 * create wraps the constructor, and createInstance builds a validator straight from values that
 * are already resolved.
 */
package app.providers.payment;

import app.checkout.di.CardInputViewModel;

import dagger.internal.Factory;

import loyalty.agreement.LoyaltyAgreementTexts;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PaymentValidator> {
    private final Provider<CardInputViewModel> serviceProvider;

    private final Provider<LoyaltyAgreementTexts> moduleProvider;

    public RepositoryFactory(Provider<CardInputViewModel> serviceProvider,
                             Provider<LoyaltyAgreementTexts> moduleProvider) {
        this.serviceProvider = serviceProvider;
        this.moduleProvider = moduleProvider;
    }

    public static RepositoryFactory create(Provider<CardInputViewModel> serviceProvider,
                                           Provider<LoyaltyAgreementTexts> moduleProvider) {
        return new RepositoryFactory(serviceProvider, moduleProvider);
    }

    /**
     * Values pass unchanged and in the same order to the PaymentValidator constructor. This method
     * adds no checks of its own, so a null argument reaches that constructor as is.
     */
    public static PaymentValidator createInstance(CardInputViewModel tokenRepository,
                                                  LoyaltyAgreementTexts loyaltyAgreementTexts) {
        return new PaymentValidator(tokenRepository, loyaltyAgreementTexts);
    }

    /**
     * Builds a new PaymentValidator on every call. serviceProvider supplies the CardInputViewModel
     * and moduleProvider the LoyaltyAgreementTexts. Unlike the view-model factories in this
     * package, no field injection follows.
     */
    @Override
    public PaymentValidator get() {
        return createInstance(serviceProvider.get(), moduleProvider.get());
    }
}
