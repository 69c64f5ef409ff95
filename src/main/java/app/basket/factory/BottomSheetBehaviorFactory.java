/*
 * Supplies the BottomSheetBehavior<LinearLayout> for the basket's price-detail sheet from the
 * FragmentBasketBinding. It passes the Provider itself, not its value, to
 * BasketViewModelFactory.INSTANCE.createPriceDetailBottomSheetBehavior.
 */
package app.basket.factory;

import android.widget.LinearLayout;

import com.elrino.databinding.FragmentBasketBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetBehaviorFactory implements Factory<BottomSheetBehavior<LinearLayout>> {
    private final Provider<FragmentBasketBinding> layoutProvider;

    public BottomSheetBehaviorFactory(Provider<FragmentBasketBinding> provider) {
        this.layoutProvider = provider;
    }

    public static BottomSheetBehaviorFactory create(Provider<FragmentBasketBinding> provider) {
        return new BottomSheetBehaviorFactory(provider);
    }

    public static BottomSheetBehavior<LinearLayout> provideBottomSheetBehavior(Provider<FragmentBasketBinding> provider) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createPriceDetailBottomSheetBehavior(provider));
    }

    @Override
    public BottomSheetBehavior<LinearLayout> get() {
        // layoutProvider.get() is not called here, so the binding is resolved only if and when the
        // module asks the provider for it.
        return provideBottomSheetBehavior(this.layoutProvider);
    }
}
