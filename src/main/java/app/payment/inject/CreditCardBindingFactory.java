/*
 * Provides the FragmentCreditCardBelbeTiaSubmitBinding for the credit card submit screen by
 * calling CreditCardPaymentModule.provideBinding with the CreditCardPaymentSubmitFragment. get()
 * pulls the fragment from its Provider and calls the static provideCreditCardBinding, which also
 * serves direct calls from the component.
 */
package app.payment.inject;

import com.elrino.databinding.FragmentCreditCardBelbeTiaSubmitBinding;
import com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreditCardBindingFactory
        implements Factory<FragmentCreditCardBelbeTiaSubmitBinding> {
    private final CreditCardPaymentModule component;

    private final Provider<CreditCardPaymentSubmitFragment> fragmentProvider;

    public CreditCardBindingFactory(
            CreditCardPaymentModule component,
            Provider<CreditCardPaymentSubmitFragment> fragmentProvider) {
        this.component = component;
        this.fragmentProvider = fragmentProvider;
    }

    public static CreditCardBindingFactory create(
            CreditCardPaymentModule component,
            Provider<CreditCardPaymentSubmitFragment> fragmentProvider) {
        return new CreditCardBindingFactory(component, fragmentProvider);
    }

    public static FragmentCreditCardBelbeTiaSubmitBinding provideCreditCardBinding(
            CreditCardPaymentModule component, CreditCardPaymentSubmitFragment fragment) {
        // The binding is derived from the fragment passed in; a null result becomes a
        // NullPointerException, so injection never receives a missing binding.
        return Preconditions.checkNotNullFromProvides(
                component.provideBinding(fragment));
    }

    @Override
    public FragmentCreditCardBelbeTiaSubmitBinding get() {
        // Each get() asks the module again; no binding is cached in this factory.
        return provideCreditCardBinding(component, fragmentProvider.get());
    }
}
