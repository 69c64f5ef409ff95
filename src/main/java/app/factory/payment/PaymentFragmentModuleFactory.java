/*
 * Supplies a DeliveryOptionSelectionNavigator bound to a PaymentFragment. The single fragment
 * provider is stored at construction and read on each get(), which passes the fragment to
 * newInstance for a new navigator.
 */
package app.factory.payment;

import com.v2.payment.v2.PaymentFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentFragmentModuleFactory implements Factory<DeliveryOptionSelectionNavigator> {
    private final Provider<PaymentFragment> fragmentProvider;

    public PaymentFragmentModuleFactory(Provider<PaymentFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static PaymentFragmentModuleFactory create(Provider<PaymentFragment> fragmentProvider) {
        return new PaymentFragmentModuleFactory(fragmentProvider);
    }

    public static DeliveryOptionSelectionNavigator newInstance(PaymentFragment fragment) {
        return new DeliveryOptionSelectionNavigator(fragment);
    }

    @Override
    public DeliveryOptionSelectionNavigator get() {
        // The fragment is looked up at call time, not when the factory is created.
        return newInstance(fragmentProvider.get());
    }

}
