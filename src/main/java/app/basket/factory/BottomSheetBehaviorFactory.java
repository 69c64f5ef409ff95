package app.basket.factory;

import android.widget.LinearLayout;

import com.elrino.databinding.FragmentBasketBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Supplies the bottom-sheet behavior for a LinearLayout, built from the basket fragment binding.
 */
public final class BottomSheetBehaviorFactory implements d_2<BottomSheetBehavior<LinearLayout>> {
    private final a_2<FragmentBasketBinding> layoutProvider;

    public BottomSheetBehaviorFactory(a_2<FragmentBasketBinding> provider) {
        this.layoutProvider = provider;
    }

    public static BottomSheetBehaviorFactory create(a_2<FragmentBasketBinding> provider) {
        return new BottomSheetBehaviorFactory(provider);
    }

    /**
     * Receives the binding provider, not the binding.
     */
    public static BottomSheetBehavior<LinearLayout> provideBottomSheetBehavior(a_2<FragmentBasketBinding> provider) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBottomSheetBehavior(provider));
    }

    @Override
    public BottomSheetBehavior<LinearLayout> get() {
        // The binding is not fetched during get(); the provider is passed on unresolved.
        return provideBottomSheetBehavior(this.layoutProvider);
    }
}
