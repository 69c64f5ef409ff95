/*
 * Binds a delivery-options layout to a ProductListViewModel. A recycler view shows the view
 * model's cells, and a button calls refresh and is enabled by the refresh-state LiveData.
 * setViewModel, invalidateAll and the LiveData callback routed through onFieldChange each only set
 * a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose bits are set. Bit 0x1 marks a refresh-state change, 0x2 a new view
 * model and 0x4 a full invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.di.delivery.ProductListViewModel;

import com.obvevex.customcomponents.GGButton;
import com.v2.ui.recyclerview.CellDescription;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public class DeliveryOptionsSelectionBinding2 extends DeliveryOptionsSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private DeliveryOptionsSelectionBinding2.ContinueButtonAction continueButtonAction;
    private final LinearLayout mboundView0;
    private final GGButton mboundView2;
    private List<CellDescription> mOldViewModelCellDescriptions;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4, so
     * the first pass updates all views.
     */
    private long mDirtyFlags = -1L;

    public DeliveryOptionsSelectionBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
    }
    private DeliveryOptionsSelectionBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 1 is the number of LiveData slots this binding observes; slot 0 holds the refresh
        // state.
        super(bindingComponent, view, 1
                , (RecyclerView) views[1]);
        this.fragmentDeliveryOptionsSelectionRecyclerview.setTag(null);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (GGButton) views[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag; 0x4 falls inside both masks executeBindings tests,
            // so it alone reaches every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> viewModelRefreshState, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false, so no rebind is scheduled for
        // it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is recognised; any other id is left unset and false is returned.
        if (81 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryOptionsSelectionBinding2.ContinueButtonAction androidViewViewOnClickCommandViewModelRefreshActionAttrChanged = null;
        ProductListViewModel viewModel = mViewModel;
        List<CellDescription> viewModelCellDescriptions = null;
        boolean viewModelRefreshStateA0 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.refreshState : null
            LiveData<Boolean> viewModelRefreshState = null;
            if (viewModel != null) {
                viewModelRefreshState = viewModel.getRefreshState();
            }
            // Re-registering slot 0 on every pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelRefreshState);
            // A null view model, a null LiveData or a null value all unbox to false, which leaves
            // the button disabled.
            viewModelRefreshStateA0 = ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);

            // Cells and the click action are re-read only for a new view model or a full
            // invalidation (0x6); a refresh-state change alone (0x1) skips them. With a null view
            // model both stay null, so the list receives null and the button loses its click
            // handler.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.getCells()
                viewModelCellDescriptions = viewModel.getCells();

                // read (viewModel) -> continueButtonAction.bind(viewModel)
                androidViewViewOnClickCommandViewModelRefreshActionAttrChanged = (((this.continueButtonAction == null) ? (this.continueButtonAction = new DeliveryOptionsSelectionBinding2.ContinueButtonAction()) : this.continueButtonAction).bind(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The previous list is passed alongside the new one; mOldViewModelCellDescriptions is
            // replaced only after this call, so here it still holds the list from the last pass.
            RecyclerViewBindings.setupGridList(this.fragmentDeliveryOptionsSelectionRecyclerview, null, this.mOldViewModelCellDescriptions, null, null, false, 0, null, null, viewModelCellDescriptions, null, null, false, 0, null);
            ViewBindings.setOnDebouncedClick(this.mboundView2, androidViewViewOnClickCommandViewModelRefreshActionAttrChanged, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a refresh-state change on its own updates only
            // the enabled state.
            mboundView2.setEnabled(viewModelRefreshStateA0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mOldViewModelCellDescriptions = viewModelCellDescriptions;
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class ContinueButtonAction implements Function0<Unit> {
        /**
         * One instance is reused across passes. bind stores the view model and returns this
         * instance, or returns null when given null so the button ends up with no handler. invoke
         * calls refresh and returns null as its Unit result.
         */
        private ProductListViewModel value;
        @Override
        public Unit invoke() {
            value.refresh();
            return null;
        }
        public DeliveryOptionsSelectionBinding2.ContinueButtonAction bind(ProductListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
