/*
 * Builds the whole variant picker as one vertical LinearLayout. Each variant group becomes a
 * title, a wrapping row of variant cells and a divider, in the order the groups come. A group's
 * index is its level. The selected level is read once per build and passed to every cell, so a
 * cell's tap rule uses that snapshot. The first group's cells sit in a horizontal row beside the
 * product image, and later groups span the full width.
 */
package com.v2.bundlevariant

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.elrino.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import app.ContextResources
import basket.payment.di.BundleVariantSelector
import app.binding.views.loadImage
import com.v2.payment.basket.model.JalsaNoInformation
import com.v2.payment.basket.model.BundleVariantGroup

class BundleVariantLayoutBuilder(
    private val jalsaNoInformation: JalsaNoInformation,
    private val bundleVariantRepository: BundleVariantSelector,
    private val specViewCreator: BundleVariantCellViewCreator,
    private val context: Context,
    private val resourceHelper: ContextResources
) {

    /**
     * Appends a full-width divider (-1 is MATCH_PARENT) that is 2dp tall, so each group ends with
     * a line.
     */
    private fun addDivider(
        layout: LinearLayout
    ) {
        val divider = View(context)
        divider.setBackgroundColor(Color.parseColor("#EAEAEA"))
        val dividerHeight = resourceHelper.getDimensionPixelSize(R.dimen.margin_2dp)
        layout.addView(
            divider,
            LinearLayout.LayoutParams( -1, dividerHeight)
        )
    }
    /**
     * Returns a horizontal row holding a square image; the caller appends the first group's
     * variant flow after the image, so the cells sit to its right.
     */
    private fun createImageRow(
        imageUrl: String?
    ): LinearLayout {
        val imageView = AppCompatImageView(context).apply { loadImage(imageUrl, null, null, null, null) }
        val containerLayout = LinearLayout(context)
        containerLayout.orientation = LinearLayout.HORIZONTAL
        // Width and height use the same dimension, so the image box is square, with 16dp on the
        // left and 8dp above.
        val size = resourceHelper.getDimensionPixelSize(R.dimen.bundle_variant_selection_product_image_side_size)
        imageView.adjustViewBounds = true
        val params = LinearLayout.LayoutParams(size, size).apply {
            leftMargin = resourceHelper.getDimensionPixelSize(R.dimen.margin_16dp)
            topMargin = resourceHelper.getDimensionPixelSize(R.dimen.margin_8dp)
        }
        containerLayout.addView(
            imageView,
            params
        )
        return containerLayout
    }

    /**
     * Adds the group name as a wrap-content label with 12dp padding above and below and 16dp on
     * each side.
     */
    private fun addGroupTitle(
        group: BundleVariantGroup,
        layout: LinearLayout
    ) {
        val view = AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.BundleVariantTitle)
            text = group.name
        }
        val px = resourceHelper.getDimensionPixelSize(R.dimen.margin_12dp)
        val pxLeft = resourceHelper.getDimensionPixelSize(R.dimen.margin_16dp)
        view.setPadding(pxLeft, px, pxLeft, px)
        layout.addView(
            view,
            LinearLayout.LayoutParams(-2, -2)
        )
    }

    /**
     * Puts the group's cells into a FlexboxLayout that lays them out in a row and wraps to new
     * lines when space runs out.
     */
    private fun addGroupVariants(
        group: BundleVariantGroup,
        level: Int,
        lastLevelIndex: Int,
        layout: LinearLayout
    ) {
        val layoutManager = FlexboxLayout(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        // Each cell is built with this group's level and the build-time lastLevelIndex, so all
        // cells of one build share the same tap rule.
        group.variants.forEach { variant ->
            val variantView = specViewCreator.createVariantView(level, variant, lastLevelIndex)
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Each cell gets 6dp on every side, so two neighbouring cells end up 12dp apart,
                // both across and between wrapped lines.
                val horizontalMargin = resourceHelper.getDimensionPixelSize(R.dimen.margin_6dp)
                rightMargin = horizontalMargin
                leftMargin = horizontalMargin
                val verticalMargin = resourceHelper.getDimensionPixelSize(R.dimen.margin_6dp)
                bottomMargin = verticalMargin
                topMargin = verticalMargin
            }
            layoutManager.addView(variantView, params)
        }
        // The flex container fills the parent's width, with 10dp margins, so cells wrap inside
        // that width.
        layout.addView(
            layoutManager,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    val horizontalMargin = resourceHelper.getDimensionPixelSize(R.dimen.margin_10dp)
                    rightMargin = horizontalMargin
                    leftMargin = horizontalMargin
                    val verticalMargin = resourceHelper.getDimensionPixelSize(R.dimen.margin_10dp)
                    bottomMargin = verticalMargin
                    topMargin = verticalMargin
                }
            )
    }

    /**
     * Reads the selector state once, so the returned views show the state at call time.
     */
    fun build(): ViewGroup {
        val lastLevelIndex: Int = bundleVariantRepository.getSelectedLevel()
        val containerLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        jalsaNoInformation.infoLookUpTable
        // This value is what the first group's image row loads.
        val selectedImageUrl = bundleVariantRepository.getSelectedVariantName()
        jalsaNoInformation.variantGroups.forEachIndexed { index: Int, group: BundleVariantGroup ->
            addGroupTitle(group, containerLayout)
            // Only index 0 goes into the image row; every other group's cells are added straight
            // to the vertical container.
            if (index == 0) {
                // The first group's variants share a row with the product image
                containerLayout.addView(
                    createImageRow(selectedImageUrl).also { newFlowView ->
                        addGroupVariants(group, index, lastLevelIndex, newFlowView)
                    },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            } else {
                addGroupVariants(group, index, lastLevelIndex, containerLayout)
            }
            // A divider follows every group, including the last one.
            addDivider(containerLayout)
        }
        return containerLayout
    }

}
