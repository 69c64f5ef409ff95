/*
 * Supplies the OrderCallback by handing a Context to requirePaymentSuccessListener. The controller
 * and summary presenter factories take this callback type.
 */
package app.payment.di3;

import android.content.Context;

import app.callback.OrderCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureServiceFactory implements Factory<OrderCallback> {
    private final PaymentViewModelProvider module;

    private final Provider<Context> context;

    public FeatureServiceFactory(PaymentViewModelProvider module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static FeatureServiceFactory create(PaymentViewModelProvider module,
                                               Provider<Context> context) {
        return new FeatureServiceFactory(module, context);
    }

    public static OrderCallback provideService(PaymentViewModelProvider module, Context context) {
        // A null listener causes a NullPointerException here instead of being passed on.
        return Preconditions.checkNotNullFromProvides(module.requirePaymentSuccessListener(context));
    }

    @Override
    public OrderCallback get() {
        // The Context is resolved freshly on each get().
        return provideService(module, context.get());
    }
}
