/*
 * Builds a BundleVariantSheetController around the JalsaNoSelectionBottomSheetFragment that its
 * provider yields, a new controller on every get(), and JalsaNoPresenterFactory takes this
 * controller type as the second argument of BundleVariantViewModel.
 */
package com.v2.bundlevariant;

import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JalsaNoViewFactory implements Factory<BundleVariantSheetController> {
    private final Provider<JalsaNoSelectionBottomSheetFragment> fragmentProvider;

    public JalsaNoViewFactory(Provider<JalsaNoSelectionBottomSheetFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static JalsaNoViewFactory create(Provider<JalsaNoSelectionBottomSheetFragment> fragmentProvider) {
        return new JalsaNoViewFactory(fragmentProvider);
    }

    public static BundleVariantSheetController newInstance(JalsaNoSelectionBottomSheetFragment fragment) {
        return new BundleVariantSheetController(fragment);
    }

    @Override
    public BundleVariantSheetController get() {
        // The fragment is resolved when get() is called, not when the factory is created.
        return newInstance(fragmentProvider.get());
    }
}
