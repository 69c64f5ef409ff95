/*
 * Supplies the FragmentBasketBinding for a BasketFragment by resolving the fragment and passing it
 * to BasketViewModelFactory.getBasketBinding. Each get() resolves the fragment again and repeats
 * the call. BasketTextViewFactory takes a Provider of this same binding type.
 */
package app.basket.factory;

import com.elrino.databinding.FragmentBasketBinding;
import com.v2.payment.basket.BasketFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketFragmentBindingFactory implements Factory<FragmentBasketBinding> {

    private final Provider<BasketFragment> fragmentProvider;

    public BasketFragmentBindingFactory(Provider<BasketFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static BasketFragmentBindingFactory create(Provider<BasketFragment> fragmentProvider) {
        return new BasketFragmentBindingFactory(fragmentProvider);
    }

    public static FragmentBasketBinding provideInstance(BasketFragment fragment) {
        // A null binding from the module becomes a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.getBasketBinding(fragment));
    }

    @Override
    public FragmentBasketBinding get() {
        return provideInstance(fragmentProvider.get());
    }
}
