/*
 * Supplies the bundle variant bottom sheet with its variant information, a factory wrapping a
 * BundleVariantViewModel provider, and the BundleVariantCellStyle.Provider object.
 */
package jalsano

import app.SingleVMViewModelFactory
import com.v2.bundlevariant.BundleVariantViewModel
import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment
import com.v2.payment.basket.bottomsheet.bundle.variant.BundleVariantCellStyle
import com.v2.payment.basket.model.JalsaNoInformation
import javax.inject.Provider

class JalsaNoModule {
    /**
     * Nullable because it passes through the fragment's variantInformation as is.
     */
    fun getBundleVariantInformation(fragment: JalsaNoSelectionBottomSheetFragment): JalsaNoInformation? {
        return fragment.variantInformation
    }
    fun createViewModelFactory(vmProvider: Provider<BundleVariantViewModel>): SingleVMViewModelFactory<BundleVariantViewModel> {
        return SingleVMViewModelFactory(vmProvider)
    }
    /**
     * Returns the Provider object itself, so every caller gets the same instance.
     */
    fun getProvider(): BundleVariantCellStyle.Provider {
        return BundleVariantCellStyle.Provider
    }
}
