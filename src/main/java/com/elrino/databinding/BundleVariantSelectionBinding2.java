/*
 * Keeps a TextView in step with a BundleVariantViewModel. The view is enabled while the canSelect
 * LiveData holds true, and its click handler, installed through ViewBindings.setOnDebouncedClick,
 * is a reused ApplyVariantSelectionsFunction bound to the current view model. setViewModel, the
 * canSelect observer and invalidateAll each record a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and redoes only the view updates that the set
 * bits reach. The FrameLayout found by id goes to the superclass and is not bound here.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrino.R;

import app.binding.views.ViewBindings;
import com.v2.bundlevariant.BundleVariantViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BundleVariantSelectionBinding2 extends BundleVariantSelectionBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array; here layout_bundleVariantSelection lands in
     * slot 2, which becomes the superclass FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created on the first bind that has a view model and rebound on later ones, so the click
     * listener object is not rebuilt on each pass.
     */
    private ApplyVariantSelectionsFunction mApplyVariantSelectionsFunction;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    private final TextView mboundView1;

    static {
        sViewsWithIds.put(R.id.layout_bundleVariantSelection, 2);
    }

    public BundleVariantSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the TextView, 2 the FrameLayout found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BundleVariantSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; slot 0 is canSelect.
        super(bindingComponent, root, 1   
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, so the tag is not left on the live
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be drawn until a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is included in both masks 0x7 and 0x6, so it alone
                // forces every update and any other pending bit is redundant.
                mDirtyFlags = 0x4L;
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
        // 81 is the id this binding uses for its view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is refused with false.
        if (81 == variableId) {
            setViewModel((BundleVariantViewModel) variable);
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
                // Slot 0 is the canSelect LiveData registered in executeBindings.
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        // Only fieldId 0 marks canSelect dirty; any other field id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BundleVariantViewModel ViewModel) {
        // Stored before the flag is set, so the rebind that the flag causes reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BundleVariantViewModel viewModel = mViewModel;
        Boolean viewModelCanSelectGetValue = null;
        Function0<Unit> viewModelApplySelectionsViewModelApplyVariantSelectionsFunction = null;
        LiveData<Boolean> viewModelCanSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectGetValue = false;

        // 0x7 covers canSelect (0x1), a new view model (0x2) and full invalidation (0x4); any of
        // them re-reads canSelect.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canSelect
                    viewModelCanSelect = viewModel.getCanSelect();
                }
                // Runs even when viewModelCanSelect is null, so replacing or clearing the view
                // model moves the observer off the old LiveData.
                updateLiveDataRegistration(0, viewModelCanSelect);


                if (viewModelCanSelect != null) {
                    // read viewModel.canSelect.getValue()
                    viewModelCanSelectGetValue = viewModelCanSelect.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSelect.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectGetValue = ViewDataBinding.safeUnbox(viewModelCanSelectGetValue);
        }
        // 0x6 leaves out the canSelect bit: when only canSelect changes (dirty 0x1), 0x1 & 0x6 is
        // 0 and the click handler is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel::applyVariantSelections, reusing one function object
                if (viewModel != null) {
                    ApplyVariantSelectionsFunction result = mApplyVariantSelectionsFunction;
                    if (result == null) {
                        result = new ApplyVariantSelectionsFunction();
                        this.mApplyVariantSelectionsFunction = result;
                    }
                    // With no view model this stays null, and null is what goes to
                    // setOnDebouncedClick.
                    viewModelApplySelectionsViewModelApplyVariantSelectionsFunction = result.bindViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.setOnDebouncedClick(this.mboundView1, viewModelApplySelectionsViewModelApplyVariantSelectionsFunction, null);
        }
    }

    /**
     * Wraps the view model's confirmSelection as a Function0 for the debounced click
     * binding. invoke requires a bound, non-null view model.
     */
    public static class ApplyVariantSelectionsFunction implements Function0<Unit> {
        /**
         * Set by bindViewModel; invoke dereferences it.
         */
        private BundleVariantViewModel value;
        @Override
        public Unit invoke() {
            // The Unit result is returned as null.
            value.confirmSelection();
            return null;
        }

        public ApplyVariantSelectionsFunction bindViewModel(BundleVariantViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no function object rather
            // than one that would call through null.
            return value == null?  null: this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
