/*
 * Supplies the OtpConfirmationListener by passing an Android Context to
 * requireOtpConfirmationListener. PaymentControllerFactory takes this listener type.
 */
package app.payment.di3;

import android.content.Context;

import app.callback.OtpConfirmationListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataServiceFactory implements Factory<OtpConfirmationListener> {
    private final PaymentViewModelProvider module;

    private final Provider<Context> context;

    public DataServiceFactory(PaymentViewModelProvider module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static DataServiceFactory create(PaymentViewModelProvider module,
                                            Provider<Context> context) {
        return new DataServiceFactory(module, context);
    }

    public static OtpConfirmationListener provideService(PaymentViewModelProvider module,
                                                         Context context) {
        // A null from requireOtpConfirmationListener becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.requireOtpConfirmationListener(context));
    }

    @Override
    public OtpConfirmationListener get() {
        // The Context is resolved again on every get(), so the listener is always requested
        // against the Context bound at that moment.
        return provideService(module, context.get());
    }
}
