/*
 * Exposes the selector state to the sheet and confirms the choice.
 */
package com.v2.bundlevariant

import app.base.BaseViewModel
import basket.payment.di.BundleVariantSelector

class BundleVariantViewModel(
    private val repository: BundleVariantSelector,
    private val bundleVariantSelectionViewController: BundleVariantSheetController
) : BaseViewModel() {

    val canSelect = repository.createIsFullySelectedLiveData()
    /**
     * This is a getter, so the repository is asked on every read.
     */
    val selectedVariant get() = repository.getSelectedVariantLiveData()

    fun confirmSelection() {
        // The gift is applied before the sheet is dismissed.
        repository.applyPromotionGift()
        bundleVariantSelectionViewController.dismiss()
    }

}
