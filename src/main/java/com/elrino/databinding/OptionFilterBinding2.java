/*
 * Connects a FilterOptionsViewModel to a filter screen made of a toolbar title, a grid list of
 * options and a submit button. setViewModel, invalidateAll and the LiveData change callbacks each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, then refreshes only the views whose mask matches. The two LiveData sources are
 * observed under local field ids 0 (options) and 1 (title). The previously shown options list is
 * kept so the next pass can hand the old and new lists to the grid setup together.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.cards.resources.FilterOptionsViewModel;

import com.v2.ui.recyclerview.CellDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public class OptionFilterBinding2 extends OptionFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the app bar's view id to slot 4 of the array that mapBindings fills. It has no bound
     * expression, so it is only passed on to the parent class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(com.elrino.R.id.option_filter_appbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OptionFilterBinding2.SubmitAction mSubmitAction;
    // values
    @Nullable
    private List<CellDescription> mOldFilterOptions;
    
    /**
     * Bits: 0x1 means the options LiveData changed, 0x2 the title LiveData changed, 0x4 the view
     * model was replaced, and 0x8 a full invalidation. Starting at -1 marks everything pending
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public OptionFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected: the root at 0, the toolbar at 1, the list at 2, the button at
        // 3 and the app bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the ids 0 and 1 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.obvevex.customcomponents.GGButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionFilterSubmit.setTag(null);
        this.optionFilterToolbar.setTag(null);
        this.optionFiltersList.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so every view receives its initial values.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilterOptionsChanged((LiveData<List<CellDescription>>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the options dirty, and returning true tells the
     * base class a rebind is needed; any other field id is ignored.
     */
    private boolean onFilterOptionsChanged(LiveData<List<CellDescription>> FilterOptions, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((FilterOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new model is stored before the 0x4 bit is set, so the pass triggered by requestRebind
     * reads it. 81 is the same variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable FilterOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<CellDescription>> viewModelFilterOptions = null;
        List<CellDescription> viewModelFilterOptionsGetValue = null;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        FilterOptionsViewModel viewModel = mViewModel;
        OptionFilterBinding2.SubmitAction viewModelSubmit = null;

        // 0xd is 0x1|0x4|0x8, so the options are reread when their LiveData fires, when the model
        // changes, or on full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterOptions
                    viewModelFilterOptions = viewModel.getProducts();
                }
                // Registering under id 0 moves the observer to the current LiveData, so with a
                // null model no options source stays observed.
                updateLiveDataRegistration(0, viewModelFilterOptions);


                if (viewModelFilterOptions != null) {
                    // read viewModel.filterOptions.getValue()
                    viewModelFilterOptionsGetValue = viewModelFilterOptions.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8, the title counterpart of the options mask.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // the click action is created once and rebound to the current view model
            if (mSubmitAction == null) {
                mSubmitAction = new OptionFilterBinding2.SubmitAction();
            }
            viewModelSubmit = mSubmitAction.withViewModel(viewModel);
        }
        // With a null model, viewModelSubmit stays null, so the button is given no click action.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setOnDebouncedClick(this.optionFilterSubmit, viewModelSubmit, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.optionFilterToolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list shown on the previous pass is passed next to the new one. On the first pass
            // the old list is null; after list A has been shown, a later list B arrives with A as
            // the old value.
            RecyclerViewBindings.setupGridList(this.optionFiltersList, null, mOldFilterOptions, null, null, false, 0, null, null, viewModelFilterOptionsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Updated only after setupGridList has run, since that call must still see the
            // previous list.
            mOldFilterOptions = viewModelFilterOptionsGetValue;
        }
    }
    /**
     * Click action for the submit button; invoke forwards to submitSelection on the model last
     * passed to withViewModel.
     */
    public static class SubmitAction
    implements Function0<Unit>{
        private FilterOptionsViewModel value;
        @Override
        public Unit invoke() {
            this.value.submitSelection();
            return null;
        }
        /**
         * Returns null for a null model so the binding passes no listener; otherwise it returns
         * this same instance.
         */
        public OptionFilterBinding2.SubmitAction withViewModel(FilterOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
