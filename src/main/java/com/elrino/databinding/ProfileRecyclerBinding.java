/*
 * Binds a profile layout to a ProfileViewModel: a recycler list fed by the model's menu items, a
 * progress view driven by its progress flag, and an included toolbar binding that gets the same
 * model. Changes arrive through setViewModel or through LiveData observers registered in
 * executeBindings. Each of these only ORs a bit into mDirtyFlags under the object lock, and some
 * also request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * LiveData whose bits are set, and pushes the values to the views. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.deeplink.ui.ProfileViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class ProfileRecyclerBinding extends ProfileMainFragmentBinding {
    /**
     * Describes the one included layout, set up in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bit mask; it is set under synchronized(this) and read-and-cleared in one
     * locked step in executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Item list passed on the previous bind; it goes to setupGridList as the old value beside the
     * new one, then is replaced.
     */
    private List<CellDescription> mOldViewModelItemsGetValue;
    private final ConstraintLayout mboundView0;
    private final GGProgressView mboundView2;

    public ProfileRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: 0 the root ConstraintLayout, 1 the RecyclerView, 2 the
        // progress view and 3 the included toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching onFieldChange's ids 0 to 2.
        super(bindingComponent, root, 3, (MyAccountBinding) bindings[3], (RecyclerView) bindings[1]);
        // All ones at first; invalidateAll below replaces this with bit 16, so the first
        // executeBindings reads every value.
        this.mDirtyFlags = -1;
        // Registers the include as a child binding so its changes come back through onFieldChange
        // as local field 0, which routes them to onChangeToolbar.
        setContainedBinding(this.include);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (GGProgressView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask in executeBindings (30, 26, 28 and 24 all contain
            // 16), so each LiveData is re-read and every view updated.
            this.mDirtyFlags = 16;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the toolbar include also counts as pending here.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the data binding runtime schedule a rebind; false means the change
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((MyAccountBinding) object, fieldId);
            case 1:
                return onChangeItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeLoading((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(MyAccountBinding ProfileToolbar, int fieldId) {
        // Bit 1 appears in no mask in executeBindings; it only keeps hasPendingBindings true until
        // the next bind, which executes the include on every pass anyway.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in masks 26 and 30, so the next bind re-reads the items and resubmits the
            // list.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is in masks 28 and 30, so the next bind re-reads the loading flag for the
            // progress view.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so its own LiveData observers follow this lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 81 is the variable id this binding accepts for the view model; any other id returns
        // false as unknown.
        if (81 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 is in masks 24, 26 and 28, so a new model refreshes the items, the loading flag
        // and the toolbar's model together.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<CellDescription> viewModelItemsGetValue;
        boolean liveDataValueToPrimitive;
        LiveData<List<CellDescription>> viewModelItems;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        liveDataValueToPrimitive = false;
        ProfileViewModel viewModel = this.mViewModel;
        // Dirty bits: 1 toolbar, 2 items, 4 loading, 8 view model, 16 invalidate all
        if ((30 & dirtyFlags) != 0) {
            // Example: only the loading LiveData changed, so dirtyFlags = 4. 30 & 4 passes, but 26
            // & 4 = 0, so the items are not re-read and the list setup below is skipped.
            if ((26 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getMenuItems();
                } else {
                    viewModelItems = null;
                }
                // Moves observation of slot 1 to the current items LiveData, or drops it on null,
                // so later emissions reach onChangeItems.
                updateLiveDataRegistration(1, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.getValue();
                } else {
                    viewModelItemsGetValue = null;
                }
            } else {
                viewModelItemsGetValue = null;
            }
            if ((28 & dirtyFlags) != 0) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getShowProgress();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false for the progress
                // view.
                liveDataValueToPrimitive = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        } else {
            viewModelItemsGetValue = null;
        }
        if ((dirtyFlags & 24) != 0) {
            // Only a new model or a full invalidate pushes the model into the include; item or
            // loading changes do not.
            this.include.setViewModel(viewModel);
        }
        if ((28 & dirtyFlags) != 0) {
            ViewBindings.setVisible(this.mboundView2, liveDataValueToPrimitive);
        }
        if ((dirtyFlags & 26) != 0) {
            // The previous and new lists sit in two argument positions; every other argument is a
            // fixed null, false or zero.
            RecyclerViewBindings.setupGridList(this.profileRv, null, this.mOldViewModelItemsGetValue, null, null, false, 0, null, null, viewModelItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 26) != 0) {
            // Uses the same mask as the call above, so this field always holds the list
            // setupGridList last received.
            this.mOldViewModelItemsGetValue = viewModelItemsGetValue;
        }
        // Runs the include's pending bindings after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(this.include);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The include is placed in root slot 0's layout and fills binding slot 3, which the
        // constructor casts to MyAccountBinding.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar_profile"}, new int[]{3}, new int[]{R.layout.layout_toolbar_profile});
        sViewsWithIds = null;
    }
}
