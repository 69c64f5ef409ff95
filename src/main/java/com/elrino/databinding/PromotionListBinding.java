/*
 * Binds a promotion selection bottom sheet to a PromotionSelectionViewModel. The text view in slot
 * 2 gets a click action that calls reset on the view model, and the RecyclerView receives the view
 * model's cells through RecyclerViewBindings.setupGridList. No data is observed, so the views
 * change only when setViewModel sets bit 1 or invalidateAll sets bit 2 and a rebind runs.
 * executeBindings then clears the flags, builds both values, pushes them and keeps the cell list
 * for the next pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.basket.selection.PromotionSelectionViewModel;

import java.util.List;

/**
 * getCells is read once per rebind, so later changes to that list reach the RecyclerView only
 * after another setViewModel or invalidateAll.
 */
public class PromotionListBinding extends RalriToSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the cell list from the previous bind, which is handed to setupGridList next time
     * alongside the new list. It is null before the first bind.
     */
    private List<CellDescription> mOldViewModelItems;
    /**
     * Created lazily on the first bind with a non-null view model and rebound on each later pass.
     */
    private OnClickCancelAction onClickCancelAction;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final GGTextView mboundView2;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the top rectangle is found by resource id, in slot 3; slots 0 to 2 are bound views.
        sparseIntArray.put(R.id.bottom_sheet_top_rectangle, 3);
    }

    public PromotionListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PromotionListBinding(DataBindingComponent _bindingComponent, View _root, Object[] objArr) {
        // Zero local fields: no LiveData or observables are registered, which is why onFieldChange
        // always returns false.
        super(_bindingComponent, _root, 0, (View) objArr[3], (RecyclerView) objArr[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[2];
        this.mboundView2 = gGTextView;
        gGTextView.setTag(null);
        this.promotionRecyclerView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit 2 and bit 1 from setViewModel together make up the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is accepted; any other id is ignored and reported as not set.
        if (81 != variableId) {
            return false;
        }
        setViewModel((PromotionSelectionViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PromotionSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners are told about the change under variable id 81 before the rebind is requested.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromotionSelectionViewModel promotionSelectionViewModel = this.mViewModel;
        OnClickCancelAction cancelAction;
        List<CellDescription> items;
        // A null view model takes the else branch, so the cancel click handler is cleared and
        // setupGridList gets a null item list.
        if ((j & 3) != 0 && promotionSelectionViewModel != null) {
            if (this.onClickCancelAction == null) {
                this.onClickCancelAction = new OnClickCancelAction();
            }
            // bind returns this same instance for a non-null view model, so repeated rebinds reuse
            // one listener.
            cancelAction = this.onClickCancelAction.bind(promotionSelectionViewModel);
            items = promotionSelectionViewModel.getCells();
        } else {
            items = null;
            cancelAction = null;
        }
        if ((j & 3) != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView2, cancelAction, null);
            // The old list is read here before it is replaced below, so setupGridList receives
            // both the previous and the current cells.
            RecyclerViewBindings.setupGridList(this.promotionRecyclerView, null, this.mOldViewModelItems, null, null, false, 0, null, null, items, null, null, false, 0, null);
        }
        if ((j & 3) != 0) {
            this.mOldViewModelItems = items;
        }
    }

    public static class OnClickCancelAction implements Function0<Unit> {
        private PromotionSelectionViewModel value;

        @Override
        public Unit invoke() {
            // Clicking the slot-2 text view calls reset on the selection view model; value is set
            // whenever this instance is attached, because bind returns null for a null model.
            this.value.reset();
            return null;
        }

        public OnClickCancelAction bind(PromotionSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
