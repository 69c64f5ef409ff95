/*
 * Writes a BundleVariantLayoutBuilder and a view-model factory straight into fields of
 * JalsaNoSelectionBottomSheetFragment. The fragment sits in another package, so both fields must
 * stay public for these assignments to compile.
 */
package com.v2.bundlevariant;

import app.SingleVMViewModelFactory;

import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment;

public final class JalsaNoInjector {

    public static void injectPresenter(JalsaNoSelectionBottomSheetFragment fragment, BundleVariantLayoutBuilder creator) {
        fragment.creator = creator;
    }

    public static void injectPresenterProvider(
            JalsaNoSelectionBottomSheetFragment fragment,
            SingleVMViewModelFactory<BundleVariantViewModel> viewModelFactory) {
        fragment.vmFactory = viewModelFactory;
    }
}
