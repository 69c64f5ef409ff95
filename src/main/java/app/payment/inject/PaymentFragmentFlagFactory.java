/*
 * Reads a boolean flag from a BasePaymentSubmitFragment through PaymentModule.provideFragmentFlag
 * and exposes it as a Boolean binding.
 */
package app.payment.inject;

import com.v2.payment.submit.ui.BasePaymentSubmitFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentFragmentFlagFactory implements Factory<Boolean> {
    private final PaymentModule module;

    private final Provider<BasePaymentSubmitFragment> fragmentProvider;

    public PaymentFragmentFlagFactory(
            PaymentModule module, Provider<BasePaymentSubmitFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static PaymentFragmentFlagFactory create(
            PaymentModule module, Provider<BasePaymentSubmitFragment> fragmentProvider) {
        return new PaymentFragmentFlagFactory(module, fragmentProvider);
    }

    public static boolean provideFragmentFlag(
            PaymentModule module, BasePaymentSubmitFragment fragment) {
        // No null check is applied because the result is a primitive boolean, which cannot be
        // null.
        return module.provideFragmentFlag(fragment);
    }

    @Override
    public Boolean get() {
        // The boolean is autoboxed to Boolean here because Factory is generic; the fragment is
        // re-read on every call.
        return provideFragmentFlag(module, fragmentProvider.get());
    }
}
