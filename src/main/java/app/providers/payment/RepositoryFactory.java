package app.providers.payment;

import app.checkout.di.TokenRepository;

import gz.d_2;

import loyalty.agreement.LoyaltyAgreementTexts;

import o00.a_2;

public final class RepositoryFactory implements d_2<PaymentValidator> {
    private final a_2<TokenRepository> serviceProvider;

    private final a_2<LoyaltyAgreementTexts> moduleProvider;

    public RepositoryFactory(a_2<TokenRepository> serviceProvider,
                             a_2<LoyaltyAgreementTexts> moduleProvider) {
        this.serviceProvider = serviceProvider;
        this.moduleProvider = moduleProvider;
    }

    public static RepositoryFactory create(a_2<TokenRepository> serviceProvider,
                                           a_2<LoyaltyAgreementTexts> moduleProvider) {
        return new RepositoryFactory(serviceProvider, moduleProvider);
    }

    public static PaymentValidator createInstance(TokenRepository tokenRepository,
                                                  LoyaltyAgreementTexts loyaltyAgreementTexts) {
        return new PaymentValidator(tokenRepository, loyaltyAgreementTexts);
    }

    /**
     * Builds a new PaymentValidator on every call. serviceProvider supplies the TokenRepository
     * and moduleProvider the LoyaltyAgreementTexts. Unlike the view-model factories in this
     * package, no field injection follows.
     */
    @Override
    public PaymentValidator get() {
        return createInstance(serviceProvider.get(), moduleProvider.get());
    }
}
