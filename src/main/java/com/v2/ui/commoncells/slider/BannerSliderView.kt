/*
 * Shows a paged banner carousel with optional tabs, a page indicator and timed auto-scroll, all
 * rebuilt through setData. setData updates the parts in a fixed order: page transformer, tabs,
 * pager list, indicator, then auto-scroll. This order matters because the indicator mediator and
 * the auto-scroll task both need the pager's adapter. Two page callbacks share the pager: one
 * keeps the selected tab and the saved page in step, and the other fires each banner's primary
 * action and pauses auto-scroll while the user drags. The lifecycle passed to onAttached limits
 * auto-scroll to the resumed state and triggers each banner's secondary action on pause or detach.
 */
package com.v2.ui.commoncells.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import app.AccessibilityChecker
import app.banner.BannerCellMapper
import app.banner.BannerSliderItemCellModel as BannerSliderItemModel
import com.elrino.R
import com.elrino.databinding.BannerSliderBinding3
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.ui.recyclerview.CellAdapter
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellItemDecoration
import com.v2.ui.recyclerview.LifecycleAwareView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class BannerSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver, LifecycleAwareView {

    private var data: BannerSliderViewData? = null
    /**
     * Built from the current data; the auto-scroll callback and the pause and detach handlers cast
     * each entry's model to BannerSliderItemModel.
     */
    private var cells: List<CellDescription>? = null
    /**
     * Null or disposed means no timer is running, which is the only state in which
     * updateAutoScroll starts a new one.
     */
    private var autoScrollDisposable: Disposable? = null
    private var tabListener: BannerSliderViewTabListener? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var indicator: TabLayoutMediator? = null
    /**
     * Set by onAttached and cleared by onDetached; while null, isLifecycleResumed is false, so
     * auto-scroll cannot start before attachment.
     */
    private var lifecycle: Lifecycle? = null
    private val binding: BannerSliderBinding3
    private val pagePaddingPx: Int
    private val pageOffsetPx: Int
    /**
     * Registered only while tabs exist; it mirrors the page into the tab row and saves it in
     * storage so updateBannerPager can restore it later.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            selectTabForPage(position)

            data?.storage?.currentItem = position
        }
    }

    private val autoScrollPageCallback = object : ViewPager2.OnPageChangeCallback() {

        // Idle restarts the timer only if it was disposed; dragging disposes it so the timer does
        // not move the page under the user's finger.
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> updateAutoScroll()
                ViewPager2.SCROLL_STATE_DRAGGING -> autoScrollDisposable?.dispose()
            }
            super.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position > cells!!.lastIndex) {
                return
            }

            // cells is already assigned here because updateBannerPager sets it before registering
            // this callback.
            cells!![position].run {
                val model = cellModel as BannerSliderItemModel
                // Every newly selected banner has its primary action invoked, whether the page
                // came from a swipe, a tab or auto-scroll.
                model.viewActionHandler.onPrimaryAction()
            }
        }
    }

    init {
        // Inflating with attachToParent true makes the layout this view's child, so the binding's
        // views exist from construction.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_banner_slider,
            this,
            true
        )

        pagePaddingPx = resources.getDimensionPixelOffset(R.dimen.banner_slider_view_page_margin)
        pageOffsetPx = resources.getDimensionPixelOffset(R.dimen.banner_slider_view_offset)

        binding.pagerBanner.addItemDecoration(CellItemDecoration())
    }

    /**
     * With null data, the tabs and indicator are hidden, the transformer is removed and
     * auto-scroll stops.
     */
    fun setData(bannerData: BannerSliderViewData?) {
        data = bannerData
        updatePageTransformer(data?.addPageTransformer)
        updateTabs()
        // Runs before updateIndicator and updateAutoScroll, because the mediator's attach needs an
        // adapter and AutoScrollTask reads adapter.itemCount.
        updateBannerPager()
        updateIndicator()
        updateAutoScroll()
    }

    private fun populateTabs(tabs: List<BannerSliderViewTabInfo>) {
        binding.tabLayout.removeAllTabs()
        tabs.forEach {
            binding.tabLayout.run {
                val tav = newTab()
                tav.setText(it.name)
                addTab(tav)
            }
        }
    }

    private fun updateAutoScroll() {
        // With accessibility enabled the carousel never advances on its own.
        if (AccessibilityChecker.isAccessibilityEnabled(context)) {
            autoScrollDisposable?.dispose()
            return
        }
        data?.run {
            // Needs a positive interval and at least one banner; otherwise control falls through
            // and the timer is disposed, so scrollInterval 0 means no auto-scroll.
            if (scrollInterval > 0 && imageWithViewActionHandlerList.isNotEmpty()) {
                val lifecycleReady = isLifecycleResumed()
                // Starts a timer only when none is live and the lifecycle is resumed, so calls
                // from setData, resume and idle states never run two timers.
                if ((autoScrollDisposable == null || autoScrollDisposable?.isDisposed ?: false) && lifecycleReady) {
                    val errorConsumer = Consumer<Throwable>(this@BannerSliderView::recordError)
                    // Emits an increasing Long every scrollInterval ms; ticks that cannot be taken
                    // are dropped, and paging runs on the main thread.
                    autoScrollDisposable = Flowable.interval(scrollInterval, TimeUnit.MILLISECONDS)
                        .onBackpressureDrop()
                        .doOnError(this@BannerSliderView::logAndRecordError)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AutoScrollTask(binding.pagerBanner), errorConsumer)
                }
                return
            }
        }
        autoScrollDisposable?.dispose()
    }

    private fun recordError(ignore: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(ignore)
    }

    private fun logAndRecordError(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().log(BannerSliderView::class.java.simpleName)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    private fun updateIndicator() {
        val bannerData = data
        // The old mediator is detached first so it stops driving indicatorLayout.
        indicator?.detach()
        if (bannerData == null) {
            binding.indicatorLayout.visibility = View.GONE
        } else {
            val indicatorPreference = bannerData.preferences
            if (indicatorPreference.showIndicatorValue) {
                // For example, a single banner with doesShowOnOneItemValue false hides the
                // indicator, while zero or several banners show it.
                if (indicatorPreference.doesShowOnOneItemValue || bannerData.imageWithViewActionHandlerList.size != 1) {
                    binding.indicatorLayout.visibility = View.VISIBLE
                    // The mediator creates one tab per page, and ignorePageChange sets no text on
                    // them.
                    indicator =
                        TabLayoutMediator(
                            binding.indicatorLayout,
                            binding.pagerBanner,
                            ::ignorePageChange
                        ).apply { attach() }
                } else {
                    binding.indicatorLayout.visibility = View.GONE
                }
            } else {
                binding.indicatorLayout.visibility = View.GONE
            }
        }
    }

    private fun updatePageTransformer(addPageTransformer: Boolean?) {

        binding.pagerBanner.run {
            if (addPageTransformer != null && addPageTransformer) {
                // Keeps three off-screen pages laid out so that the shifted neighbours are drawn.
                offscreenPageLimit = 3
                // With pageOffsetPx 16 and pagePaddingPx 8, the page at position 1 shifts by -40
                // px and the page at -1 by +40 px, pulling neighbours toward the centre.
                setPageTransformer { page, position ->
                    val offset = position * -(2 * pageOffsetPx + pagePaddingPx)
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        page.translationX = offset
                    } else {
                        page.translationY = offset
                    }
                }
            } else {
                setPageTransformer(null)
            }
        }

    }

    private fun ignorePageChange(tab: TabLayout.Tab, position: Int) {
    }

    private fun selectTabForPage(currentItem: Int) {
        // Picks the last tab whose start index is at or below the page; for example, starts 0, 3,
        // 6 and page 4 give tab 1. Null start indexes are left out.
        val tabIndex = data?.tabs
            ?.mapNotNull { it.startIndex }
            ?.indexOfLast { currentItem >= it }
        if (tabIndex != null && tabIndex != -1) {
            selectTab(tabIndex)
        } else {
            // If no start index fits, the page number itself is used as the tab index, and
            // getTabAt returns null when that index is out of range.
            selectTab(currentItem)
        }
    }

    private fun isLifecycleResumed(): Boolean {
        // False when no lifecycle is attached or its state is anything but RESUMED.
        return lifecycle?.currentState.run {
            lifecycle?.currentState != null && this == Lifecycle.State.RESUMED
        }
    }

    private fun selectTab(tabIndex: Int) {
        if (binding.tabLayout.selectedTabPosition != tabIndex) {
            // Detach the tab listener so that selecting the tab doesn't move the pager
            if (tabListener != null) {
                binding.tabLayout.removeOnTabSelectedListener(tabListener!!)
            }
            binding.tabLayout.getTabAt(tabIndex)?.select()
            if (tabListener != null) {
                binding.tabLayout.addOnTabSelectedListener(tabListener!!)
            }
        }
    }

    private fun updateBannerPager() {
        // Removed here and added again below so that repeated setData calls never register it
        // twice.
        binding.pagerBanner.unregisterOnPageChangeCallback(autoScrollPageCallback)
        cells = BannerCellMapper.mapBanners(
            data?.imageWithViewActionHandlerList,
            (data?.ratio ?: 0.0).toFloat()
        )
        // After the adapter commits the list, this restores the saved page without animation and
        // syncs the tab; it is skipped when storage or the saved item is null.
        val callback =
            Runnable {
                data?.run {
                    storage?.run {
                        currentItem?.run {
                            binding.pagerBanner.setCurrentItem(this, false)
                            selectTabForPage(this)
                        }
                    }
                }
            }

        binding.pagerBanner.apply {

            // The adapter is created once, and later calls only submit new lists.
            if (adapter == null) {
                adapter = CellAdapter()
            }

            (adapter as? CellAdapter)?.submitList(cells, callback)
        }
        binding.pagerBanner.registerOnPageChangeCallback(autoScrollPageCallback);
    }

    private fun updateTabs() {
        val tabs = data?.tabs
        // More than three tabs switch the row to scrollable mode.
        if (tabs != null && tabs.size > 3) {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        }

        // The old listener and page callback are removed so that rebuilding does not stack them.
        tabListener?.run {
            binding.tabLayout.removeOnTabSelectedListener(this)
        }
        binding.pagerBanner.unregisterOnPageChangeCallback(pageChangeCallback)
        // With no tabs, pageChangeCallback stays unregistered, so the page is neither mirrored to
        // tabs nor saved to storage.
        if (tabs == null || tabs.isEmpty()) {
            binding.viewBannerSliderCardViewTabLayoutContainer.visibility = View.GONE
            return
        } else {
            binding.viewBannerSliderCardViewTabLayoutContainer.visibility = View.VISIBLE
            populateTabs(tabs)
            tabListener =
                BannerSliderViewTabListener(
                    tabs,
                    binding.pagerBanner
                )
            binding.tabLayout.addOnTabSelectedListener(tabListener!!)
        }
        binding.pagerBanner.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Observing the lifecycle sends its pause and resume events to the annotated methods below.
     */
    override fun onAttached(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        this.lifecycle = lifecycle
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifeCycleOwnerPaused() {
        autoScrollDisposable?.dispose()
        // Runs every cell's secondary action, as onDetached does.
        cells?.forEach { cell ->
            val model = cell.cellModel as BannerSliderItemModel
            model.viewActionHandler.onSecondaryAction()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleOwnerResumed() {
        // Restarts the timer that pause disposed, if the data allows auto-scroll.
        updateAutoScroll()
    }

    override fun onDetached(lifecycle: Lifecycle) {
        // Only the observer needs releasing when setData never produced cells.
        if (null == cells) {
            lifecycle.removeObserver(this)
            this.lifecycle = null
            return
        }

        autoScrollDisposable?.dispose()

        cells?.forEach { cell ->
            val model = cell.cellModel as BannerSliderItemModel
            model.viewActionHandler.onSecondaryAction()
        }

        lifecycle.removeObserver(this)
        this.lifecycle = null
    }

    private class AutoScrollTask(bannerPager: ViewPager2) : Consumer<Any> {

        /**
         * Held weakly so that the running subscription does not keep the pager alive; after the
         * pager is collected, ticks do nothing.
         */
        private val pagerRef = WeakReference(bannerPager)

        override fun accept(tick: Any) {
            // Ticks arrive as boxed values and are unboxed into the Long overload.
            accept((tick as Number).toLong())
        }

        fun accept(tick: Long) {
            pagerRef.get()?.let { lastPagerRef ->
                lastPagerRef.run {
                    // Wraps from the last page to the first: with 5 pages at index 4, (4 + 1) % 5
                    // gives 0.
                    setCurrentItem(
                        (currentItem + 1) % adapter!!.itemCount
                    )
                }
            }
        }
    }

}
