/*
 * Adapts the save-card fragment's back handling into a no-argument callback and discards its
 * Boolean result.
 */
package com.v2.ui.profile.savedcardsmasterpass.save.view

internal class NavigateBackAction(private val fragment: SaveCreditCardFragment) : () -> Unit {
    override fun invoke() {
        navigateBack()
    }

    private fun navigateBack() = fragment.isHidable()
}
