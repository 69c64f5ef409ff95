/*
 * Reads an int from a BasePaymentSubmitFragment through PaymentModule.provideFragmentId and
 * exposes it as an Integer binding.
 */
package app.payment.inject;

import com.v2.payment.submit.ui.BasePaymentSubmitFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentFragmentIdFactory implements Factory<Integer> {
    private final PaymentModule module;

    private final Provider<BasePaymentSubmitFragment> fragmentProvider;

    public PaymentFragmentIdFactory(
            PaymentModule module, Provider<BasePaymentSubmitFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static PaymentFragmentIdFactory create(
            PaymentModule module, Provider<BasePaymentSubmitFragment> fragmentProvider) {
        return new PaymentFragmentIdFactory(module, fragmentProvider);
    }

    public static int provideFragmentId(PaymentModule module, BasePaymentSubmitFragment fragment) {
        // A primitive int result cannot be null, so no Preconditions check wraps the call, the
        // same as in PaymentFragmentFlagFactory.
        return module.provideFragmentId(fragment);
    }

    @Override
    public Integer get() {
        // The int is autoboxed to Integer for the generic Factory; PaymentPresenterFactory takes a
        // Provider<Integer>, the type this yields.
        return provideFragmentId(module, fragmentProvider.get());
    }
}
