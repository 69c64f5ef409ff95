/*
 * Binding adapters for ViewPager and ViewPager2: page-selected callbacks, cell lists and a page
 * offset transformer. Both page listeners share the tag R.id.viewPagerPageChangeListener, swapping
 * the stored listener so each pager keeps just one.
 */
@file:JvmName("ViewPagerBindings")

package app.binding.views

import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.binding.adapters.ViewTagUtil
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.GenericListAdapter

@BindingAdapter("android:onPageSelected")
fun addPageSelectedListener(viewPager: ViewPager, pageSelected: (position: Int) -> Unit) {
    val newListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        // Only onPageSelected is forwarded; scroll events are ignored.
        override fun onPageSelected(position: Int) = pageSelected.invoke(position)
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }
    val oldListener: ViewPager.OnPageChangeListener? = ViewTagUtil.setTag(
        viewPager,
        newListener,
        R.id.viewPagerPageChangeListener
    )
    // Removing the listener returned from the tag keeps repeated bindings from stacking callbacks.
    oldListener?.let { viewPager.removeOnPageChangeListener(it) }
    viewPager.addOnPageChangeListener(newListener)
}

// Replaces the previously registered callback so only one stays attached
@BindingAdapter("android:onPageSelected")
fun setPageSelectedListener(viewPager: ViewPager2, pageSelected: (position: Int) -> Unit) {
    val newListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = pageSelected.invoke(position)
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }
    // Store the new listener in the viewPager view tag and get the previous one
    val oldListener: ViewPager2.OnPageChangeCallback? = ViewTagUtil.setTag(
        viewPager,
        newListener,
        R.id.viewPagerPageChangeListener
    )
    oldListener?.let { viewPager.unregisterOnPageChangeCallback(it) }
    viewPager.registerOnPageChangeCallback(newListener)
}

@BindingAdapter("cells", "displayCell")
fun setItems(viewPager: ViewPager2, items: List<CellDescription>?, pageIndex: Int?) {
    // Any other adapter type is replaced by a GenericListAdapter before the cast below.
    if (viewPager.adapter == null || viewPager.adapter !is GenericListAdapter)
        viewPager.adapter = GenericListAdapter()

    val cellAdapter = viewPager.adapter as GenericListAdapter
    // Switching pages waits for the submit callback so the target page is already in the list; it
    // is skipped when already showing or when displayCell is null.
    cellAdapter.submitList(items) {
        if (pageIndex != null && pageIndex != viewPager.currentItem)
            viewPager.setCurrentItem(pageIndex)
    }
}

@BindingAdapter(
    "offscreenPageLimit",
    "pageMarginResource",
    "offsetResource",
    requireAll = true
)
fun setPageTransformer(
    viewPager: ViewPager2,
    offscreenPageLimit: Int,
    @DimenRes sideMarginRes: Int,
    @DimenRes gapRes: Int
) {
    val res = viewPager.resources
    viewPager.setOffscreenPageLimit(offscreenPageLimit)
    // Each page shifts by position times -(2 × side margin + gap), e.g. side 16 px and gap 8 px
    // move the page at position 1 by -40 px and the page at -1 by +40 px.
    viewPager.setPageTransformer { page, position ->
        val offset: Float = position * -(res.getDimensionPixelOffset(sideMarginRes) * 2 +
                res.getDimensionPixelOffset(gapRes))
        // Horizontal pagers shift along X, vertical ones along Y.
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL)
            page.translationX = offset
        else
            page.translationY = offset
    }
}
