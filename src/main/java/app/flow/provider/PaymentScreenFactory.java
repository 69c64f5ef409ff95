/*
 * Builds a LoyaltyMembershipRepository from a LoyaltyMembershipApi. create() wraps the API
 * provider. Each get() call asks that provider for an API and passes it to newInstance, which
 * constructs a new repository.
 */
package app.flow.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenFactory implements Factory<LoyaltyMembershipRepository> {
    private final Provider<LoyaltyMembershipApi> factory;

    public PaymentScreenFactory(Provider<LoyaltyMembershipApi> provider) {
        this.factory = provider;
    }

    public static PaymentScreenFactory create(Provider<LoyaltyMembershipApi> provider) {
        return new PaymentScreenFactory(provider);
    }

    public static LoyaltyMembershipRepository newInstance(LoyaltyMembershipApi loyaltyMembershipApi) {
        return new LoyaltyMembershipRepository(loyaltyMembershipApi);
    }

    @Override
    public LoyaltyMembershipRepository get() {
        return newInstance(this.factory.get());
    }
}
