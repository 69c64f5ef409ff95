/*
 * Closes the variant selection bottom sheet by passing dismiss to its fragment.
 */
package com.v2.bundlevariant

import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment

class BundleVariantSheetController(
    private val fragment: JalsaNoSelectionBottomSheetFragment
) {

    fun dismiss() {
        fragment.dismiss()
    }

}
