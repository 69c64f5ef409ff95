/*
 * Provides OtherBelbeTiaSubmitBinding for the other payment submit screen by calling
 * OtherPaymentModule.provideBinding with the OtherPaymentSubmitFragment. It parallels
 * CreditCardBindingFactory, which yields a different binding type from CreditCardPaymentModule.
 * get() fetches the fragment and routes it through the static provideBinding.
 */
package app.payment.inject;

import com.elrino.databinding.OtherBelbeTiaSubmitBinding;
import com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtherPaymentBindingFactory
        implements Factory<OtherBelbeTiaSubmitBinding> {
    private final OtherPaymentModule module;

    private final Provider<OtherPaymentSubmitFragment> fragmentProvider;

    public OtherPaymentBindingFactory(
            OtherPaymentModule module,
            Provider<OtherPaymentSubmitFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static OtherPaymentBindingFactory create(
            OtherPaymentModule module,
            Provider<OtherPaymentSubmitFragment> fragmentProvider) {
        return new OtherPaymentBindingFactory(module, fragmentProvider);
    }

    public static OtherBelbeTiaSubmitBinding provideBinding(
            OtherPaymentModule module, OtherPaymentSubmitFragment fragment) {
        // A null binding from the module becomes a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(
                module.provideBinding(fragment));
    }

    @Override
    public OtherBelbeTiaSubmitBinding get() {
        // Nothing is cached; each call reaches the module.
        return provideBinding(module, fragmentProvider.get());
    }
}
