/*
 * Decides whether a tap on a variant selects it: either an action that selects the value in the
 * selector, or a listener that does nothing.
 */
package com.v2.bundlevariant

import app.ClickAction
import app.NoOpClickListener
import basket.payment.di.BundleVariantSelector

class BundleVariantClickListenerProvider(
    private val bundleVariantRepository: BundleVariantSelector
) {

    fun createClickListener(
        lastLevelIndex: Int,
        level: Int,
        specId: Int
    ): ClickAction {
        // With lastLevelIndex 0, level 1 passes (0 >= 0) and level 2 fails (0 >= 1); the variant
        // must also be selectable at that moment.
        val isSelectable = bundleVariantRepository.isVariantSelectable(level, specId)
        // A level is clickable only once the level before it has been reached
        return if (lastLevelIndex >= level - 1 && isSelectable) {
            object : ClickAction {
                override fun onClick() {
                    bundleVariantRepository.selectValue(level, specId)
                }
            }
        } else {
            NoOpClickListener
        }
    }
}
