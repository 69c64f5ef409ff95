/*
 * Supplies a MasterPassEditText from PaymentCardViewFactory.getCardNumberInput as a Dagger
 * Factory. It has the same type as the one from getSecurityCodeInput, so code that injects a
 * MasterPassEditText depends on which of the two factories the graph binds.
 */
package app.masterpass.di;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.elrino.databinding.PaymentBinding;

public final class MasterPassEditTextFromBindingFactory implements dagger.internal.Factory<MasterPassEditText> {
    private final PaymentCardViewFactory module;
    private final javax.inject.Provider<PaymentBinding> binding;

    public MasterPassEditTextFromBindingFactory(PaymentCardViewFactory module, javax.inject.Provider<PaymentBinding> binding) {
        this.module = module;
        this.binding = binding;
    }

    public static MasterPassEditTextFromBindingFactory create(PaymentCardViewFactory module, javax.inject.Provider<PaymentBinding> binding) {
        return new MasterPassEditTextFromBindingFactory(module, binding);
    }

    @Override
    public MasterPassEditText get() {
        return newInstance(this.module, this.binding);
    }

    public static MasterPassEditText newInstance(PaymentCardViewFactory module, javax.inject.Provider<PaymentBinding> binding) {
        // No null check wraps this call, and the module, not this factory, decides whether and
        // when the binding provider is resolved.
        return module.getCardNumberInput(binding);
    }
}
