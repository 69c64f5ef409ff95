package loyalty.agreement;

import app.ContextResources;

import gz.d_2;

import javax.inject.Provider;

/**
 * Builds LoyaltyAgreementTexts from ContextResources. Each get() asks the resource provider again
 * and returns a new texts object.
 */
public final class LoyaltyAgreementRepositoryFactory implements d_2<LoyaltyAgreementTexts> {
    private final Provider<ContextResources> serviceProvider;

    public LoyaltyAgreementRepositoryFactory(Provider<ContextResources> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static LoyaltyAgreementRepositoryFactory create(Provider<ContextResources> serviceProvider) {
        return new LoyaltyAgreementRepositoryFactory(serviceProvider);
    }

    public static LoyaltyAgreementTexts newInstance(ContextResources service) {
        return new LoyaltyAgreementTexts(service);
    }

    @Override
    public LoyaltyAgreementTexts get() {
        return newInstance(serviceProvider.get());
    }
}
