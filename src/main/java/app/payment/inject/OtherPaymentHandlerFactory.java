/*
 * Builds the other payment ReturnFieldsProvider by passing a SubmitSectionsProvider to
 * OtherPaymentModule.provideReturnFieldsProvider. It binds the same ReturnFieldsProvider type as
 * CreditCardHandlerFactory, but from a SubmitSectionsProvider instead of a
 * PaymentSubmitStepProvider. get() resolves the sections provider and calls the static
 * provideHandler.
 */
package app.payment.inject;

import app.di.order.ReturnFieldsProvider;
import app.payment.di.SubmitSectionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtherPaymentHandlerFactory implements Factory<ReturnFieldsProvider> {
    private final OtherPaymentModule module;

    /**
     * Supplies the SubmitSectionsProvider, fetched on each get().
     */
    private final Provider<SubmitSectionsProvider> sectionsProvider;

    public OtherPaymentHandlerFactory(
            OtherPaymentModule module, Provider<SubmitSectionsProvider> sectionsProvider) {
        this.module = module;
        this.sectionsProvider = sectionsProvider;
    }

    public static OtherPaymentHandlerFactory create(
            OtherPaymentModule module, Provider<SubmitSectionsProvider> sectionsProvider) {
        return new OtherPaymentHandlerFactory(module, sectionsProvider);
    }

    public static ReturnFieldsProvider provideHandler(
            OtherPaymentModule module, SubmitSectionsProvider submitSectionsProvider) {
        // Null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                module.provideReturnFieldsProvider(submitSectionsProvider));
    }

    @Override
    public ReturnFieldsProvider get() {
        return provideHandler(module, sectionsProvider.get());
    }
}
