/*
 * Dagger factory for PasswordValidateUtils that depends only on the module, calling
 * getPasswordValidator on each get with no other inputs.
 */
package payment.register.success;

import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordValidatorFactory implements Factory<PasswordValidateUtils> {
    private final PaymentSuccessRegisterProvider module;

    public PasswordValidatorFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider) {
        this.module = paymentSuccessRegisterProvider;
    }

    public static PasswordValidatorFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider) {
        return new PasswordValidatorFactory(paymentSuccessRegisterProvider);
    }

    public static PasswordValidateUtils providePasswordValidator(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider) {
        // No provider is involved, so nothing else in the graph is resolved here. A null from
        // getPasswordValidator throws a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(paymentSuccessRegisterProvider.getPasswordValidator());
    }

    @Override
    public PasswordValidateUtils get() {
        return providePasswordValidator(this.module);
    }
}
