/*
 * Supplies the GGCheckBox for saving a card by asking PaymentSaveCardHelper.getCheckBoxSaveCard
 * for it. The helper decides when the PaymentBinding gets created.
 */
package app.payment.di3;

import com.elrino.databinding.PaymentBinding;
import com.obvevex.customcomponents.GGCheckBox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckBoxFactory implements Factory<GGCheckBox> {
    private final PaymentSaveCardHelper module;

    private final Provider<PaymentBinding> binding;

    public CheckBoxFactory(PaymentSaveCardHelper module, Provider<PaymentBinding> binding) {
        this.module = module;
        this.binding = binding;
    }

    public static CheckBoxFactory create(PaymentSaveCardHelper module,
                                         Provider<PaymentBinding> binding) {
        return new CheckBoxFactory(module, binding);
    }

    // The module receives the binding provider itself, not a resolved binding.
    public static GGCheckBox provideCheckBox(PaymentSaveCardHelper module, Provider<PaymentBinding> binding) {
        // A null from getCheckBoxSaveCard is turned into a NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(module.getCheckBoxSaveCard(binding));
    }

    @Override
    public GGCheckBox get() {
        // No binding.get() call happens in this factory, so any cost or failure of building the
        // PaymentBinding occurs inside getCheckBoxSaveCard.
        return provideCheckBox(module, binding);
    }
}
