package app.basket.factory;

import com.elrino.databinding.FragmentBasketBinding;
import com.v2.payment.basket.BasketFragment;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Obtains the FragmentBasketBinding from the given BasketFragment through BasketViewModelFactory.
 * BasketTextViewFactory takes this binding type as its input.
 */
public final class BasketFragmentBindingFactory implements d_2<FragmentBasketBinding> {

    private final a_2<BasketFragment> fragmentProvider;

    public BasketFragmentBindingFactory(a_2<BasketFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static BasketFragmentBindingFactory create(a_2<BasketFragment> fragmentProvider) {
        return new BasketFragmentBindingFactory(fragmentProvider);
    }

    public static FragmentBasketBinding provideInstance(BasketFragment fragment) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.instance.getBasketBinding(fragment));
    }

    @Override
    public FragmentBasketBinding get() {
        return provideInstance(fragmentProvider.get());
    }
}
