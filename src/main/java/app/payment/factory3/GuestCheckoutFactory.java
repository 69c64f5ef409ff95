/*
 * Holds the GuestAddressModule directly along with three providers, queries each provider on every
 * get() call and rejects a null result from the module. One of the inputs is a PaymentService, the
 * same type PaymentDataFactory obtains from this module.
 */
package app.payment.factory3;

import com.v2.payment.guest.GuestBasketIdUpdater;
import com.v2.payment.guest.GuestAddressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import payment.PaymentService;

import user.UserSessionManager;

/**
 * Supplies the GuestBasketIdUpdater that the module builds from the fragment, the payment
 * service and the user session manager.
 */
public final class GuestCheckoutFactory implements Factory<GuestBasketIdUpdater> {
    /**
     * The same module instance serves every call; only the three provider-backed inputs are
     * fetched again each time.
     */
    private final GuestAddressModule module;
    private final Provider<GuestAddressFragment> fragmentProvider;
    private final Provider<PaymentService> paymentServiceProvider;
    private final Provider<UserSessionManager> sessionManagerProvider;

    public GuestCheckoutFactory(GuestAddressModule module, Provider<GuestAddressFragment> fragmentProvider, Provider<PaymentService> paymentServiceProvider, Provider<UserSessionManager> sessionManagerProvider) {
        super();
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static GuestCheckoutFactory create(GuestAddressModule module, Provider<GuestAddressFragment> fragmentProvider, Provider<PaymentService> paymentServiceProvider, Provider<UserSessionManager> sessionManagerProvider) {
        return new GuestCheckoutFactory(module, fragmentProvider, paymentServiceProvider, sessionManagerProvider);
    }

    public static GuestBasketIdUpdater provide(GuestAddressModule module, GuestAddressFragment fragment, PaymentService paymentService, UserSessionManager sessionManager) {
        // A null return from provideGuestAddressController makes Preconditions.checkNotNull throw
        // a NullPointerException instead of handing null to the caller.
        return Preconditions.checkNotNull(module.provideGuestAddressController(fragment, paymentService, sessionManager));
    }

    @Override
    public GuestBasketIdUpdater get() {
        // Providers are queried in the order fragment, payment service, session manager, which
        // matches the module method's parameters.
        return GuestCheckoutFactory.provide(this.module, this.fragmentProvider.get(), this.paymentServiceProvider.get(), this.sessionManagerProvider.get());
    }
}
