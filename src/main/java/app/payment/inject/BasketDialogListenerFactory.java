/*
 * Turns the Fragment bound in the payment graph into a
 * BasketDialogContainerFragment.ContainerCallback through PaymentModule.provideContainerCallback;
 * get() fetches the fragment and delegates to the static provideListener.
 */
package app.payment.inject;

import androidx.fragment.app.Fragment;

import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment.ContainerCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketDialogListenerFactory implements Factory<ContainerCallback> {
    private final PaymentModule module;

    private final Provider<Fragment> fragmentProvider;

    public BasketDialogListenerFactory(PaymentModule module, Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static BasketDialogListenerFactory create(
            PaymentModule module, Provider<Fragment> fragmentProvider) {
        return new BasketDialogListenerFactory(module, fragmentProvider);
    }

    public static ContainerCallback provideListener(PaymentModule module, Fragment fragment) {
        // A null callback from the module is rejected here with a NullPointerException rather than
        // injected.
        return Preconditions.checkNotNullFromProvides(
                module.provideContainerCallback(fragment));
    }

    @Override
    public ContainerCallback get() {
        // The fragment Provider is asked again on every get(), so this factory keeps no instance
        // of its own.
        return provideListener(module, fragmentProvider.get());
    }
}
