/*
 * Builds a new LoyaltyAgreementTexts object around ContextResources on each get(). The resources
 * are fetched from their provider only when get() runs, and newInstance accepts resources a caller
 * already holds.
 */
package loyalty.agreement;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAgreementRepositoryFactory implements Factory<LoyaltyAgreementTexts> {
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
