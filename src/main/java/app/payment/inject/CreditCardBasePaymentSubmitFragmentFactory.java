/*
 * Exposes the credit card submit fragment as a BasePaymentSubmitFragment via
 * CreditCardPaymentModule.provideBasePaymentSubmitFragment. That base type is what
 * BasePaymentFragmentFactory, PaymentFragmentFlagFactory and PaymentFragmentIdFactory consume.
 * get() fetches the CreditCardPaymentSubmitFragment and passes it through the static method.
 */
package app.payment.inject;

import com.v2.payment.submit.ui.BasePaymentSubmitFragment;
import com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreditCardBasePaymentSubmitFragmentFactory
        implements Factory<BasePaymentSubmitFragment> {
    /**
     * Module instance whose provides method is invoked; the field is named component but its type
     * is the module.
     */
    private final CreditCardPaymentModule component;

    private final Provider<CreditCardPaymentSubmitFragment> fragmentProvider;

    public CreditCardBasePaymentSubmitFragmentFactory(
            CreditCardPaymentModule component,
            Provider<CreditCardPaymentSubmitFragment> fragmentProvider) {
        this.component = component;
        this.fragmentProvider = fragmentProvider;
    }

    public static CreditCardBasePaymentSubmitFragmentFactory create(
            CreditCardPaymentModule component,
            Provider<CreditCardPaymentSubmitFragment> fragmentProvider) {
        return new CreditCardBasePaymentSubmitFragmentFactory(
                 component, fragmentProvider);
    }

    public static BasePaymentSubmitFragment provideBasePaymentSubmitFragment(
            CreditCardPaymentModule component, CreditCardPaymentSubmitFragment fragment) {
        // Null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                component.provideBasePaymentSubmitFragment(fragment));
    }

    @Override
    public BasePaymentSubmitFragment get() {
        // The concrete fragment is fetched from its Provider on every call.
        return provideBasePaymentSubmitFragment(component, fragmentProvider.get());
    }
}
