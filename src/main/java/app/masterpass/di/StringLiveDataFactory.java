/*
 * Supplies the FieldState<String> that PaymentCardViewFactory.createNameSurnameField builds around
 * a NameAndSurnameValidator, as a Dagger Factory.
 */
package app.masterpass.di;

import app.config.FieldState;
import app.config.NameAndSurnameValidator;

public final class StringLiveDataFactory implements dagger.internal.Factory<FieldState<String>> {
    private final PaymentCardViewFactory module;
    private final javax.inject.Provider<NameAndSurnameValidator> validator;

    public StringLiveDataFactory(PaymentCardViewFactory module, javax.inject.Provider<NameAndSurnameValidator> validator) {
        this.module = module;
        this.validator = validator;
    }

    public static StringLiveDataFactory create(PaymentCardViewFactory module, javax.inject.Provider<NameAndSurnameValidator> validator) {
        return new StringLiveDataFactory(module, validator);
    }

    @Override
    public FieldState<String> get() {
        // The validator is resolved before the module is called, so a failure in its provider
        // stops the field from being built.
        return newInstance(this.module, this.validator.get());
    }

    public static FieldState<String> newInstance(PaymentCardViewFactory module, NameAndSurnameValidator validator) {
        // checkNotNullFromProvides throws if createNameSurnameField returns null, so callers never
        // receive a null field from here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createNameSurnameField(validator));
    }
}
