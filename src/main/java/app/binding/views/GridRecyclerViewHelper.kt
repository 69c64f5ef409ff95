/*
 * Configures a RecyclerView as a grid from old and new binding values, rebuilding parts only when
 * their inputs change. The GridLayoutManager is recreated when missing or when orientation,
 * reverse flag or column count differ, and the adapter is recreated when the tag changes or none
 * is set. New items are then submitted, saved scroll state is restored only onto a kept layout
 * manager, one CellItemDecoration is ensured, and the auto-scroll observer is swapped through a
 * view tag.
 */
package app.binding.views

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.adapters.ViewTagUtil
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellItemDecoration
import com.v2.ui.recyclerview.GenericListAdapter
import com.v2.ui.recyclerview.StateStorageProvider

object GridRecyclerViewHelper {

    /**
     * Called on each binding pass; the old values decide what is rebuilt, while items, lifecycle
     * owner, decoration and the scroll rule are applied every time.
     */
    fun setupGrid(
        recyclerView: RecyclerView,
        oldRule: ScrollTargetRule?,
        oldItems: List<CellDescription>?,
        oldTag: String?,
        oldOrientation: Int?,
        oldReverseLayout: Boolean,
        oldSpanCount: Int,
        newRule: ScrollTargetRule?,
        newItems: List<CellDescription>?,
        newTag: String?,
        newOrientation: Int?,
        newReverseLayout: Boolean,
        newSpanCount: Int,
        stateStorageProvider: StateStorageProvider?
    ) {
        // Span counts of 0 become 1 column, so an unset spanCount still yields a valid grid.
        val oldCols = atLeastOne(oldSpanCount)
        val newCols = atLeastOne(newSpanCount)

        /* ---------- 1. LayoutManager oluştur veya yeniden oluştur ---------- */
        var createdHere = 0
        // Comparing clamped counts means an old 0 and a new 1 count as equal and keep the manager.
        if (recyclerView.layoutManager == null ||
            oldOrientation != newOrientation ||
            oldReverseLayout != newReverseLayout ||
            oldCols != newCols
        ) {
            recyclerView.layoutManager = GridLayoutManager(
                recyclerView.context,
                newCols,
                newOrientation ?: GridLayoutManager.VERTICAL,
                newReverseLayout
            )
            // Marks the manager as new so the state restore below is skipped.
            createdHere = 1
        }

        /* ---------- 2. Adapter hazırla ---------- */
        if (oldTag != newTag || recyclerView.adapter == null) {
            recyclerView.adapter = GenericListAdapter()
        }
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        val adapter = recyclerView.adapter as GenericListAdapter
        adapter.submitList(newItems)

        /* ---------- 3. LifecycleOwner bağla ---------- */
        adapter.setLifecycleOwner(DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(recyclerView)?.lifecycleOwner)

        /* ---------- 4. State restore (yalnızca mevcut LayoutManager korunduysa) ---------- */
        if (createdHere == 0) {
            // The restore reads the state that setScrollStateSaver writes when scrolling goes
            // idle.
            if (stateStorageProvider?.getStateStorage()?.state != null) {
                recyclerView.layoutManager?.onRestoreInstanceState(stateStorageProvider.getStateStorage()?.state)
            }
        }

        /* ---------- 5. CellItemDecoration – yalnızca yoksa ekle ---------- */
        addDecorationIfMissing(recyclerView)

        /* ---------- 6. ScrollTargetRule yönetimi (yeniden bağla) ---------- */
        bindAutoScrollRule(recyclerView, adapter, newRule)
    }

    /* ---------- helpers ---------- */
    private fun addDecorationIfMissing(view: RecyclerView) {
        // Scans existing decorations so repeated binding passes add at most one
        // CellItemDecoration.
        var i = 0
        while (i < view.itemDecorationCount) {
            if (view.getItemDecorationAt(i) is CellItemDecoration) return
            i++
        }
        view.addItemDecoration(CellItemDecoration())
    }

    private fun bindAutoScrollRule(
        view: RecyclerView,
        adapter: GenericListAdapter,
        rule: ScrollTargetRule?
    ) {
        // önceki dinleyiciyi tag'den alıp adapter'dan kaldır
        val oldListener =
            ViewTagUtil.getTag(
                view,
                R.id.recyclerViewAutoScrollRule
            ) as RecyclerView.AdapterDataObserver?
        if (oldListener != null) {
            // The listener may belong to a replaced adapter or may already have been removed.
            try {
                adapter.unregisterAdapterDataObserver(oldListener)
            } catch (e: IllegalStateException) {
            }
        }

        // With a null rule the previous observer is only unregistered and nothing new is
        // registered.
        if (rule != null) {
            val listener =
                AutoScrollListener(view, rule).also { ViewTagUtil.setTag(view, it, R.id.recyclerViewAutoScrollRule) }
            adapter.registerAdapterDataObserver(listener)
        }
    }

    /**
     * Only 0 is replaced; for example 0 gives 1 and 3 stays 3.
     */
    private fun atLeastOne(i: Int) = if (i == 0) 1 else i
}
