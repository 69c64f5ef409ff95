/*
 * Picks the visual style of a bundle variant cell, where each style pairs a background drawable
 * with a text appearance. resolveStyle asks a BundleVariantSelector about the variant's dataId at
 * the given level.
 */
package com.v2.payment.basket.bottomsheet.bundle.variant

import com.elrino.R
import com.v2.payment.basket.model.BundleVariant
import basket.payment.di.BundleVariantSelector

enum class BundleVariantCellStyle(
    val backgroundResId: Int,
    val textAppearanceResId: Int
) {
    SELECTED(R.drawable.bg_bundle_variant_cell_selected, R.style.BundleVariantCell_Selected),
    UNSELECTED(R.drawable.bg_bundle_variant_cell_unselected, R.style.BundleVariantCell_Unselected),
    DISABLED(R.drawable.bg_bundle_variant_cell_disabled, R.style.BundleVariantCell_Disabled);

    companion object Provider {
        fun resolveStyle(
            level: Int,
            bundleVariant: BundleVariant,
            bundleVariantRepository: BundleVariantSelector
        ): BundleVariantCellStyle {
            // Order matters: a variant already selected at this level gets SELECTED even if it
            // would not count as selectable. Otherwise a selectable one gets UNSELECTED, and
            // anything else gets DISABLED.
            return when {
                bundleVariantRepository.isLevelSelected(level, bundleVariant.dataId) -> SELECTED
                bundleVariantRepository.isVariantSelectable(
                    level,
                    bundleVariant.dataId
                ) -> UNSELECTED
                else -> DISABLED
            }
        }
    }
}
