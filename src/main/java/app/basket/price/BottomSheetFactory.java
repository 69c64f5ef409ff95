/*
 * Builds a BasketStickyPriceSheet under Dagger's Factory contract: create wraps three providers,
 * and get resolves only the ContextResources one before calling newInstance. The
 * BottomSheetBehavior and TextView providers are handed over unresolved, so the sheet decides
 * when, and how often, to fetch them.
 */
package app.basket.price;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetFactory implements Factory<BasketStickyPriceSheet> {
    private final Provider<BottomSheetBehavior<LinearLayout>> behaviorProvider;
    private final Provider<ContextResources> viewProvider;
    private final Provider<TextView> textViewProvider;

    public BottomSheetFactory(Provider<ContextResources> viewProvider, Provider<BottomSheetBehavior<LinearLayout>> behaviorProvider, Provider<TextView> textViewProvider) {
        this.viewProvider = viewProvider;
        this.behaviorProvider = behaviorProvider;
        this.textViewProvider = textViewProvider;
    }

    public static BottomSheetFactory create(Provider<ContextResources> viewProvider, Provider<BottomSheetBehavior<LinearLayout>> behaviorProvider, Provider<TextView> textViewProvider) {
        return new BottomSheetFactory(viewProvider, behaviorProvider, textViewProvider);
    }

    public static BasketStickyPriceSheet newInstance(ContextResources contextResources, Provider<BottomSheetBehavior<LinearLayout>> behaviorProvider, Provider<TextView> textViewProvider) {
        return new BasketStickyPriceSheet(contextResources, behaviorProvider, textViewProvider);
    }

    @Override
    public BasketStickyPriceSheet get() {
        // Only viewProvider.get() runs here, so a failure in the behavior or text view providers
        // shows up later, when the sheet first calls them, not during this get.
        return newInstance(this.viewProvider.get(), this.behaviorProvider, this.textViewProvider);
    }
}
