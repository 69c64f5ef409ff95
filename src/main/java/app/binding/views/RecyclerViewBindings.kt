/*
 * Data binding adapters for RecyclerView: grid setup delegated to GridRecyclerViewHelper, size and
 * nested-scrolling flags, a dot indicator decoration, pager snapping, and scroll listeners.
 * Listeners and the snap helper are kept in view tags so that a later binding pass can find and
 * detach the instance it installed earlier.
 */
@file:JvmName("RecyclerViewBindings")

package app.binding.views

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.adapters.ViewTagUtil
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.StateStorageProvider
import ui.productdetail.DotIndicatorDecoration

/**
 * requireAll = false lets any subset of these seven attributes be set; absent ones arrive as null,
 * false or 0.
 */
@BindingAdapter(
    value = [
        // Rule
        "autoScrollRule",
        // Common
        "cells",
        "adapter",
        // LM
        "orientation",
        "reverseLayout",
        "spanCount",
        // State
        "scrollStateStorageProvider"
    ],
    requireAll = false
)
/**
 * Data binding supplies all seven old values before the seven new ones; the adapter attribute
 * arrives as the tag string, and the old storage provider is not forwarded.
 */
fun setupGridList(
    recyclerView: RecyclerView,
    // --------- old ----------
    oldRule: ScrollTargetRule?,
    oldItems: List<CellDescription>?,
    oldTag: String?,
    oldOrientation: Int?,
    oldReverseLayout: Boolean,
    oldSpanCount: Int,
    storageProvider: StateStorageProvider?,
    // --------- new ----------
    newRule: ScrollTargetRule?,
    newItems: List<CellDescription>?,
    newTag: String?,
    newOrientation: Int?,
    newReverseLayout: Boolean,
    newSpanCount: Int,
    newStorage: StateStorageProvider?
) =
    GridRecyclerViewHelper.setupGrid(
        recyclerView,
        oldRule, oldItems, oldTag, oldOrientation, oldReverseLayout, oldSpanCount,
        newRule, newItems, newTag, newOrientation, newReverseLayout, newSpanCount,
        newStorage
    )

@BindingAdapter("app:hasFixedSize")
fun setHasFixedSize(recyclerView: RecyclerView, enabled: Boolean) {
    recyclerView.setHasFixedSize(enabled)
}

@BindingAdapter("app:isNestedScrollingEnabled")
fun setNestedScrollingEnabled(recyclerView: RecyclerView, enabled: Boolean) {
    recyclerView.setNestedScrollingEnabled(enabled)
}

@BindingAdapter("decorationEnabled")
fun setItemDecorationEnabled(recyclerView: RecyclerView, enabled: Boolean) {
    if (!enabled) {
        // Removes only the first DotIndicatorDecoration found; the loop stops there because
        // removal shifts later indices.
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) is DotIndicatorDecoration) {
                recyclerView.removeItemDecorationAt(i)
                break
            }
        }
    } else {
        // Checking first keeps repeated true bindings from stacking several indicators.
        val alreadyAdded = (0 until recyclerView.itemDecorationCount).any {
            recyclerView.getItemDecorationAt(it) is DotIndicatorDecoration
        }
        if (!alreadyAdded) {
            recyclerView.addItemDecoration(DotIndicatorDecoration())
        }
    }
}

@BindingAdapter("pagerSnapEnabled")
fun setPagerSnapEnabled(recyclerView: RecyclerView, enabled: Boolean) {
    if (enabled) {
        // Reusing the stored helper avoids attaching a second snap helper, which a RecyclerView
        // rejects because it already has a fling listener.
        val snap = recyclerView.getTag(R.id.recyclerViewPagerSnap) as? PagerSnapHelper ?: PagerSnapHelper()
        snap.attachToRecyclerView(recyclerView)
        recyclerView.setTag(R.id.recyclerViewPagerSnap, snap)
    } else {
        val snap = recyclerView.getTag(R.id.recyclerViewPagerSnap) as? PagerSnapHelper
        // Passing null detaches the helper; the tag is then cleared so a later true builds a fresh
        // one.
        snap?.attachToRecyclerView(null)
        recyclerView.setTag(R.id.recyclerViewPagerSnap, null)
    }
}

@BindingAdapter("onScrollPosTop")
fun setOnScrollPosTopListener(recyclerView: RecyclerView, func: (isPositionAtTop: Boolean) -> Unit) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // GridLayoutManager extends LinearLayoutManager, so grids report too; other managers
            // report nothing.
            val lm = rv.layoutManager as? LinearLayoutManager ?: return
            val firstVisible = lm.findFirstVisibleItemPosition()
            // Fires on every scroll callback, e.g. first visible 0 gives true, 3 gives false, and
            // an empty list (NO_POSITION, -1) gives false.
            func(firstVisible == 0)
        }
    }
    // Store the new listener in the view tag and detach the previous one
    val oldListener: RecyclerView.OnScrollListener? =
        ViewTagUtil.setTag(recyclerView, listener, R.id.recyclerViewScrollPosTopListener)
    oldListener?.let { recyclerView.removeOnScrollListener(it) }
    recyclerView.addOnScrollListener(listener)
}

@BindingAdapter("scrollStateSaver", "scrollStateStorageProvider", requireAll = false)
fun setScrollStateSaver(
    recyclerView: RecyclerView,
    enabled: Boolean?,
    stateStorageProvider: StateStorageProvider?
) {
    // A null flag counts as enabled, so setting only scrollStateStorageProvider installs the
    // saver.
    if (enabled != false) {
        val oldListener =
            recyclerView.getTag(R.id.recyclerViewScrollListener) as? RecyclerView.OnScrollListener
        val newListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Saves the layout manager state each time scrolling settles;
                    // GridRecyclerViewHelper.setupGrid restores it later.
                    stateStorageProvider?.getStateStorage()
                        ?.state = rv.layoutManager?.onSaveInstanceState()
                }
            }
        }
        // The previous saver is removed first so only one listener writes the storage.
        oldListener?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(newListener)
        recyclerView.setTag(R.id.recyclerViewScrollListener, newListener)
    } else {
        // Disabling when no saver is installed returns early and leaves stored state as it is.
        val oldListener =
            recyclerView.getTag(R.id.recyclerViewScrollListener) as? RecyclerView.OnScrollListener
                ?: return
        recyclerView.removeOnScrollListener(oldListener)
        recyclerView.setTag(R.id.recyclerViewScrollListener, null)
        // Clears the saved state so a later setupGrid has nothing to restore.
        stateStorageProvider?.getStateStorage()?.state = null
    }
}
