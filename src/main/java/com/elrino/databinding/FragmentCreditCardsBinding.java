/*
 * Binds a credit card list screen to a CreditCardListViewModel. The RecyclerView shows the
 * cellDescriptions list, a GGProgressView follows showProgress, and the add button's visibility
 * follows isPaymentEnabled while its click goes through a reused ClickAddCardFunction. Two
 * LiveData values are observed in local slots 0 and 1. Their changes, a new view model and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, uses masks to read and apply only the values whose inputs changed, and keeps
 * the last list so setupGridList receives both the previous and the new one.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;

import java.util.List;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.paymentcards.CreditCardListViewModel;
import com.v2.ui.recyclerview.CellDescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentCreditCardsBinding extends CreditCardsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Sends the app bar and toolbar ids to slots 4 and 5, which only reach the superclass and get
     * no bindings here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Made on the first bind that has a view model, then rebound on later passes so the button's
     * click function object is reused.
     */
    private ClickAddCardFunction mClickAddCardFunction;

    /**
     * The list applied on the previous pass, handed to setupGridList next to the new list; it is
     * updated only after the grid is set up.
     */
    private List<CellDescription> mOldCellDescriptions;

    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    private final GGProgressView mboundView3;

    static {
        sViewsWithIds.put(R.id.fragment_credit_cards_appBarLayout, 4);
        sViewsWithIds.put(R.id.fragment_credit_cards_toolbar, 5);
    }

    public FragmentCreditCardsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 RecyclerView, 2 add button, 3 progress view, 4 and 5 the id-mapped
        // app bar and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCreditCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for cellDescriptions and 1 for showProgress.
        super(bindingComponent, root, 2   
            , (AppBarLayout) bindings[4]
            , (GGButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[5]
            );
        // The superclass fields hold slots 2 and 1; their tags are cleared once mapping no longer
        // needs them.
        this.fragmentCreditCardsButtonAdd.setTag(null);
        this.fragmentCreditCardsRecyclerview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (GGProgressView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 suffices because 0x8 is inside 0xc, 0xd and 0xe, so every block
                // below runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 81 is the view model id, also passed to notifyPropertyChanged in setViewModel; other ids
        // return false.
        if (81 == variableId) {
            setViewModel((CreditCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls: 0 is cellDescriptions
                // and 1 is showProgress.
                return onCellDescriptionsChanged((androidx.lifecycle.MutableLiveData<List<CellDescription>>) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCellDescriptionsChanged(androidx.lifecycle.MutableLiveData<List<CellDescription>> CellDescriptions, int fieldId) {
        // Only fieldId 0 counts as a change of the list; other field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        // Same rule for showProgress, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CreditCardListViewModel ViewModel) {
        // Assigned before the flag so that the rebind reads this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock; a change that lands mid-pass sets bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardListViewModel viewModel = mViewModel;
        List<CellDescription> viewModelCellDescriptionsGetValue = null;
        Boolean viewModelShowProgressGetValue = null;
        Function0<Unit> viewModelOnClickAddCardFunction = null;
        LiveData<Boolean> viewModelShowProgress = null;
        LiveData<List<CellDescription>> viewModelCellDescriptions = null;
        boolean viewModelIsPaymentEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValue = false;

        // 0xf is every bit, so this guards all the reads; e.g. dirty 0 (nothing pending) skips
        // them all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model (0x4) or full invalidation (0x8). isPaymentEnabled is a plain
            // call, not observed, so it is re-read only on these two events.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onClickAddCard, reusing one function object
                        ClickAddCardFunction result = mClickAddCardFunction;
                        if (result == null) {
                            result = new ClickAddCardFunction();
                            this.mClickAddCardFunction = result;
                        }
                        viewModelOnClickAddCardFunction = result.bindViewModel(viewModel);
                        // read viewModel.isPaymentEnabled()
                        viewModelIsPaymentEnabled = viewModel.isPaymentEnabled();
                    }

            }

            // 0xd is list (0x1), view model or full invalidation. A showProgress-only change (0x2)
            // gives 0x2 & 0xd = 0, so the list is not touched.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cellDescriptions
                        viewModelCellDescriptions = viewModel.getCellDescriptions();
                    }
                    // Runs with null too, which moves the observer off a previous view model's
                    // list.
                    updateLiveDataRegistration(0, viewModelCellDescriptions);


                    if (viewModelCellDescriptions != null) {
                        // read viewModel.cellDescriptions.getValue()
                        viewModelCellDescriptionsGetValue = viewModelCellDescriptions.getValue();
                    }
            }
            // 0xe is progress (0x2), view model or full invalidation; e.g. dirty 0x1 gives 0x1 &
            // 0xe = 0 and the progress view keeps its state.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateLiveDataRegistration(1, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.getValue()
                        viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.setVisible(this.fragmentCreditCardsButtonAdd, viewModelIsPaymentEnabled);
            // Without a view model the function is null and that null is passed as the click
            // handler.
            ViewBindings.setOnDebouncedClick(this.fragmentCreditCardsButtonAdd, viewModelOnClickAddCardFunction, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets the previous list (mOldCellDescriptions) and the new one; a null new list is
            // passed as is.
            RecyclerViewBindings.setupGridList(this.fragmentCreditCardsRecyclerview, null, mOldCellDescriptions, null, null, false, 0, null, null, viewModelCellDescriptionsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindings.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Saved only after setupGridList has used the old value; if this came first, the call
            // would get the same list twice.
            mOldCellDescriptions = viewModelCellDescriptionsGetValue;
        }
    }

    /**
     * The click handler for the add button; invoke calls goBack on the bound view model.
     */
    public static class ClickAddCardFunction implements Function0<Unit> {
        private CreditCardListViewModel value;
        @Override
        public Unit invoke() {
            // Needs a bound, non-null view model; bindViewModel never hands this object out when
            // the view model is null.
            value.goBack();
            return null;
        }

        public ClickAddCardFunction bindViewModel(CreditCardListViewModel value) {
            this.value = value;
            // null for a null view model, so no handler object that would call through null is
            // installed.
            return value == null?  null: this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cellDescriptions
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
