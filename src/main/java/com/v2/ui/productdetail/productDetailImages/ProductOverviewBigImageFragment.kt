/*
 * Shows a product's images full-screen as a horizontally paged list, starting at the index given
 * to newInstance. onCreateView inflates the layout, wires the list, indicator and index label in
 * setupViews, and hides the system bars. The back button runs isHidable, which shows the bars
 * again and navigates back. Page changes reported by SnapPageController go to
 * ProductImageSelector, and the indicator view receives that same selector and image list.
 */
package com.v2.ui.productdetail.productDetailImages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.fragmentArgumentDelegate
import com.elrino.R
import com.obvevex.customcomponents.GGTextView
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.productdetail.productDetailImages.bigImagesIndicatorView.BigImagesIndicatorView
import app.image.SelectableImage
import productgallery.ProductImageSelector
import productgallery.SnapPageController
import ui.productdetail.ProductImageAdapter

class ProductOverviewBigImageFragment : GGDaggerBaseFragment() {

    /**
     * Both are read in setupViews, so newInstance must set them before the view is created.
     */
    var productImages: ArrayList<String> by fragmentArgumentDelegate()
    var position: Int by fragmentArgumentDelegate()

    lateinit var tvImagesIndex : GGTextView
    lateinit var imagesRecyclerView: RecyclerView
    lateinit var indicatorView: BigImagesIndicatorView

    private fun setupViews() {
        val snapHelper = PagerSnapHelper()
        val productImagesAdapter = ProductImageAdapter(productImages, onItemClick = { _, _ -> })

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

         imagesRecyclerView.apply {
            setHasFixedSize(true)
             this.layoutManager = layoutManager
             adapter = productImagesAdapter
            // attachToRecyclerView throws if a fling listener is already set, so it is cleared
            // before the snap helper attaches.
            onFlingListener = null
        }
        snapHelper.attachToRecyclerView(imagesRecyclerView)
        // Starts on the requested image; PagerSnapHelper then settles each swipe on one item.
        imagesRecyclerView.scrollToPosition(position)

        // Each image gets its own selection flag, starting false; the indicator and the selector
        // share this list.
        val selectableImages = productImages.map { url -> SelectableImage(url, MutableLiveData(false)) }

        val imageSelector = ProductImageSelector(selectableImages, position)
         indicatorView.bindImages(selectableImages, position, imageSelector)
         // The controller's callback forwards each page index it reports to selectImage.
         indicatorView.setSyncManager(
             SnapPageController(
                snapHelper,
                imagesRecyclerView
            ) { index ->
                 imageSelector.selectImage(index)
            }
        )

        imagesRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)
                    // Shows the first visible position one-based over the total, so position 2 of
                    // 5 images gives "3/5". tvImagesIndex is assigned after setupViews and is read
                    // only when a scroll is dispatched.
                    tvImagesIndex.text = "${layoutManager.findFirstVisibleItemPosition() + 1 }/${productImages.size}"
                }
            })

    }

    private fun onBackClick(view: View?) {
        isHidable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_product_overview_big_images, container, false)
        imagesRecyclerView = view.findViewById(R.id.rv_images)!!
        indicatorView = view.findViewById(R.id.big_images_indicator)!!
        setupViews()
        view.findViewById<View>(R.id.toolbar_back)!!.setOnClickListener(::onBackClick)
        tvImagesIndex = view.findViewById(R.id.tv_image_index)!!
       enterFullScreen()
        return view
    }

    /**
     * Restores the system bars before going back so the previous screen is not left full-screen,
     * then returns true.
     */
    override fun isHidable(): Boolean {
        exitFullScreen()
        ggFragmentManager.goBack()
        return true
    }

    private fun enterFullScreen() {
        // Hides the status and navigation bars through the window insets controller;
        // exitFullScreen is the matching call that shows them.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun exitFullScreen() {
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    companion object Factory {

        fun newInstance(images: ArrayList<String>, position: Int): ProductOverviewBigImageFragment {
            return ProductOverviewBigImageFragment().apply {
                this.productImages = images
                this.position = position
            }
        }
    }
}
