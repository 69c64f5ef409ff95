package app.basket.factory;

import android.widget.TextView;

import com.elrino.databinding.FragmentBasketBinding;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

public final class BasketTextViewFactory implements d_2<TextView> {

    private final a_2<FragmentBasketBinding> bindingProvider;

    public BasketTextViewFactory(a_2<FragmentBasketBinding> bindingProvider) {
        this.bindingProvider = bindingProvider;
    }

    public static BasketTextViewFactory create(a_2<FragmentBasketBinding> bindingProvider) {
        return new BasketTextViewFactory(bindingProvider);
    }

    // The module receives the provider itself, not a resolved binding.
    public static TextView provideInstance(a_2<FragmentBasketBinding> bindingProvider) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.instance.getTotalPriceView(bindingProvider));
    }

    /**
     * get() does not call bindingProvider.get(), so any resolving of the binding happens inside
     * getTotalPriceView.
     */
    @Override
    public TextView get() {
        return provideInstance(bindingProvider);
    }
}
