/*
 * Supplies a MasterPassEditText as a Dagger Factory by calling
 * PaymentCardViewFactory.getSecurityCodeInput, which receives the PaymentBinding provider rather
 * than a resolved binding.
 */
package app.masterpass.di;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.elrino.databinding.PaymentBinding;

public final class MasterPassEditTextFactory implements dagger.internal.Factory<MasterPassEditText> {
    private final PaymentCardViewFactory module;
    private final javax.inject.Provider<PaymentBinding> binding;

    public MasterPassEditTextFactory(PaymentCardViewFactory module, javax.inject.Provider<PaymentBinding> binding) {
        this.module = module;
        this.binding = binding;
    }

    public static MasterPassEditTextFactory create(PaymentCardViewFactory module, javax.inject.Provider<PaymentBinding> binding) {
        return new MasterPassEditTextFactory(module, binding);
    }

    @Override
    public MasterPassEditText get() {
        return newInstance(this.module, this.binding);
    }

    public static MasterPassEditText newInstance(PaymentCardViewFactory module, javax.inject.Provider<PaymentBinding> binding) {
        // The result is returned without checkNotNullFromProvides, so a null from
        // getSecurityCodeInput reaches the caller unchanged; the binding is resolved, if at all,
        // inside the module.
        return module.getSecurityCodeInput(binding);
    }
}
