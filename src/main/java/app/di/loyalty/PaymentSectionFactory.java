/*
 * Dagger factory that wraps a LoyaltyApi2 in a new SpecialSalesRepository on each get().
 * Construction is the only step; nothing is set on the repository afterwards.
 */
package app.di.loyalty;

import api.LoyaltyApi2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSectionFactory implements Factory<SpecialSalesRepository> {

    private final Provider<LoyaltyApi2> serviceProvider;

    public PaymentSectionFactory(Provider<LoyaltyApi2> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public SpecialSalesRepository get() {

        SpecialSalesRepository instance = newInstance(serviceProvider.get());

        return instance;
    }

    public static PaymentSectionFactory create(Provider<LoyaltyApi2> serviceProvider) {
        return new PaymentSectionFactory(serviceProvider);
    }

    /**
     * The service is passed to the constructor without a null check.
     */
    public static SpecialSalesRepository newInstance(LoyaltyApi2 service) {
        return new SpecialSalesRepository(service);
    }
}
