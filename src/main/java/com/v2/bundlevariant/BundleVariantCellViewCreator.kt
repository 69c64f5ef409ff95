/*
 * Builds one text cell for a bundle variant. Its look comes from the style provider and the
 * selector state, and its tap goes through the click listener provider.
 */
package com.v2.bundlevariant

import android.content.Context
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.elrino.R
import app.ContextResources
import app.ui.extensions.setDebouncedClickListener
import basket.payment.di.BundleVariantSelector
import com.v2.payment.basket.bottomsheet.bundle.variant.BundleVariantCellStyle
import com.v2.payment.basket.model.BundleVariant

class BundleVariantCellViewCreator(
    private val bundleVariantRepository: BundleVariantSelector,
    private val clickListenerProvider: BundleVariantClickListenerProvider,
    private val cellUIStatusProvider: BundleVariantCellStyle.Provider,
    private val context: Context,
    private val resourceHelper: ContextResources
) {

    fun createVariantView(
        level: Int,
        bundleVariant: BundleVariant,
        lastLevelIndex: Int
    ): TextView {
        // The style is resolved once, when the cell is built, so a later selection does not
        // restyle this cell.
        val cellViewStyle = cellUIStatusProvider.resolveStyle(
            level,
            bundleVariant,
            bundleVariantRepository
        )
        return TextView(context).apply {
            TextViewCompat.setTextAppearance(this, cellViewStyle.textAppearanceResId)
            setBackgroundResource(cellViewStyle.backgroundResId)
            text = bundleVariant.value
            setDebouncedClickListener {
                // The listener is made inside the debounced handler, so selectability is checked
                // again on every tap, while lastLevelIndex keeps its build-time value.
                clickListenerProvider.createClickListener(lastLevelIndex, level, bundleVariant.dataId).onClick()
            }
            // Inside this apply, this is the 8dp size, used for top and bottom padding, and 24dp
            // goes on the left and right.
            resourceHelper.getDimensionPixelSize(R.dimen.margin_8dp).apply {
                val dimensionPixelSize = resourceHelper.getDimensionPixelSize(R.dimen.margin_24dp)
                setPadding(dimensionPixelSize,this,dimensionPixelSize,this)
            }
        }
    }
}
