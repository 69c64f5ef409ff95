/*
 * Makes a PaymentSubmitViewProvider that holds the fragment binding lazily. get() wraps the
 * binding provider with DoubleCheck.lazy, so the binding is requested from the provider only when
 * the view provider first calls get() on the Lazy. That same binding is then reused on later
 * reads.
 */
package payment.submit.di;

import com.elrino.databinding.FragmentCreditCardBelbeTiaSubmitBinding;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitBindingFactory implements Factory<PaymentSubmitViewProvider> {
    private final Provider<FragmentCreditCardBelbeTiaSubmitBinding> provider;

    public SubmitBindingFactory(Provider<FragmentCreditCardBelbeTiaSubmitBinding> viewProvider) {
        this.provider = viewProvider;
    }

    public static SubmitBindingFactory create(Provider<FragmentCreditCardBelbeTiaSubmitBinding> viewProvider) {
        return new SubmitBindingFactory(viewProvider);
    }

    public static PaymentSubmitViewProvider newInstance(Lazy<FragmentCreditCardBelbeTiaSubmitBinding> viewBinding) {
        return new PaymentSubmitViewProvider(viewBinding);
    }

    @Override
    public PaymentSubmitViewProvider get() {
        return newInstance(DoubleCheck.lazy(this.provider));
    }
}
