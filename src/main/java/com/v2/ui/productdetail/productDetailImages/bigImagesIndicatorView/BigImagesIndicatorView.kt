/*
 * Shows a horizontal, scrollable strip of selectable image thumbnails inside a ConstraintLayout.
 * bindImages builds the strip. Tapping a thumbnail sends its position to the ImageSelector and,
 * once setSyncManager has supplied a ScrollTarget, asks that target to scroll to the same
 * position. The two calls may come in either order, but taps made before a target is set only
 * select the image.
 */
package com.v2.ui.productdetail.productDetailImages.bigImagesIndicatorView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrino.R
import com.elrino.databinding.ImagesBinding

import product.images.ProductImageAdapter
import app.image.SelectableImage
import productgallery.ImageSelector
import productgallery.ScrollTarget

class BigImagesIndicatorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    private val indicatorViewBinding: ImagesBinding
    /**
     * Set only by bindImages, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var indicatorRVAdapter: ProductImageAdapter
    private var syncManager: productgallery.ScrollTarget? = null

    init {
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        indicatorViewBinding = DataBindingUtil.inflate(
             LayoutInflater.from(context),
            R.layout.view_big_images_indicator, this, true
        )
    }

    fun bindImages(
        selectableImages: List<SelectableImage>,
        selectedImageIndex: Int,
        selectableListSingleSelectionManager: productgallery.ImageSelector
    ) {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Selecting an indicator also scrolls the synced list to the same position.
        indicatorRVAdapter = ProductImageAdapter(selectableImages, context as LifecycleOwner) {
            selectableListSingleSelectionManager.selectImage(it)
            syncManager?.scrollTo(it)
        }
        indicatorViewBinding.recyclerviewImages.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = indicatorRVAdapter
            // Clears any fling listener, so flings use RecyclerView's own scrolling.
            onFlingListener = null
            // Brings the initially selected thumbnail into view when the strip first appears.
            scrollToPosition(selectedImageIndex)
        }
        val itemDecoration: DividerItemDecoration =
            DividerItemDecoration(
                context,
                RecyclerView.HORIZONTAL
            )
        val dividerDrawable =
            ContextCompat.getDrawable(context, R.drawable.divider_big_images_indicator)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            itemDecoration.setDrawable(dividerDrawable)
        }
        indicatorViewBinding.recyclerviewImages.addItemDecoration(itemDecoration)
    }

    /**
     * Stores the target for later taps and hands it this strip's RecyclerView.
     */
    fun setSyncManager(recyclerViewSyncManager: productgallery.ScrollTarget) {
            syncManager = recyclerViewSyncManager
            recyclerViewSyncManager.attachRecyclerView(indicatorViewBinding.recyclerviewImages)

    }
}
