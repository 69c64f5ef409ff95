/*
 * Supplies the PaymentBinding that PaymentCardViewFactory.getCardInfoBinding derives from a
 * PaymentFragment, as a Dagger Factory.
 */
package app.masterpass.di;

import com.elrino.databinding.PaymentBinding;
import com.v2.payment.v2.PaymentFragment;

public final class PaymentBindingFactory implements dagger.internal.Factory<PaymentBinding> {
    private final PaymentCardViewFactory module;
    private final javax.inject.Provider<PaymentFragment> fragment;

    public PaymentBindingFactory(PaymentCardViewFactory module, javax.inject.Provider<PaymentFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    public static PaymentBindingFactory create(PaymentCardViewFactory module, javax.inject.Provider<PaymentFragment> fragment) {
        return new PaymentBindingFactory(module, fragment);
    }

    @Override
    public PaymentBinding get() {
        // The fragment is resolved and the module is asked again on every get(). There is no null
        // check, so a null binding reaches callers unchanged.
        return newInstance(this.module, this.fragment.get());
    }

    public static PaymentBinding newInstance(PaymentCardViewFactory module, PaymentFragment fragment) {
        return module.getCardInfoBinding(fragment);
    }
}
