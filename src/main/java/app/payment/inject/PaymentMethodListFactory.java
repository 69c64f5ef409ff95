/*
 * Creates the basket summary InfoClickListener from a NavigationManager via
 * PaymentModule.provideInfoClickListener, although the class name mentions payment method lists.
 * get() resolves the navigation manager and delegates to the static providePaymentMethods.
 */
package app.payment.inject;

import app.NavigationManager;
import basket.summary.InfoClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodListFactory implements Factory<InfoClickListener> {
    private final PaymentModule module;

    /**
     * Supplies the NavigationManager; the field name does not match its type.
     */
    private final Provider<NavigationManager> sessionProvider;

    public PaymentMethodListFactory(
            PaymentModule module, Provider<NavigationManager> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    public static PaymentMethodListFactory create(
            PaymentModule module, Provider<NavigationManager> sessionProvider) {
        return new PaymentMethodListFactory(module, sessionProvider);
    }

    public static InfoClickListener providePaymentMethods(
            PaymentModule module, NavigationManager navigationManager) {
        // Null from the module surfaces as a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                module.provideInfoClickListener(navigationManager));
    }

    @Override
    public InfoClickListener get() {
        return providePaymentMethods(module, sessionProvider.get());
    }
}
