/*
 * Yields a ThreeDSecureRepository by passing a ThreeDSecureViewModel to
 * PaymentModule.provideThreeDSecureRepository; the class name speaks of order details, but the
 * bound type is the repository. get() resolves the view model and delegates to the static
 * provideOrderDetails.
 */
package app.payment.inject;

import app.checkout.di.ThreeDSecureRepository;
import app.factory.order.ThreeDSecureViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailsFactory implements Factory<ThreeDSecureRepository> {
    private final PaymentModule module;

    /**
     * Supplies the ThreeDSecureViewModel; the field name does not describe it.
     */
    private final Provider<ThreeDSecureViewModel> mapperProvider;

    public OrderDetailsFactory(
            PaymentModule module, Provider<ThreeDSecureViewModel> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static OrderDetailsFactory create(
            PaymentModule module, Provider<ThreeDSecureViewModel> mapperProvider) {
        return new OrderDetailsFactory(module, mapperProvider);
    }

    public static ThreeDSecureRepository provideOrderDetails(
            PaymentModule module, ThreeDSecureViewModel threeDSecureViewModel) {
        // A null repository from the module ends in a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideThreeDSecureRepository(threeDSecureViewModel));
    }

    @Override
    public ThreeDSecureRepository get() {
        return provideOrderDetails(module, mapperProvider.get());
    }
}
