/*
 * Supplies a TextView taken from the basket fragment's binding through
 * BasketViewModelFactory.getTotalPriceView, with a null result rejected.
 */
package app.basket.factory;

import android.widget.TextView;

import com.elrino.databinding.FragmentBasketBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketTextViewFactory implements Factory<TextView> {

    private final Provider<FragmentBasketBinding> bindingProvider;

    public BasketTextViewFactory(Provider<FragmentBasketBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static BasketTextViewFactory create(Provider<FragmentBasketBinding> bindingProvider) {
        return new BasketTextViewFactory(bindingProvider);
    }

    // The module receives the provider itself, not a resolved binding.
    public static TextView provideInstance(Provider<FragmentBasketBinding> bindingProvider) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.getTotalPriceView(bindingProvider));
    }

    @Override
    public TextView get() {
        // Unlike the sibling factories, get() forwards bindingProvider without calling its get().
        // Building this TextView does not itself resolve the binding; that happens only if the
        // module asks the Provider for it.
        return provideInstance(bindingProvider);
    }
}
