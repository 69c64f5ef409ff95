/*
 * Binds a bank-account list screen to its view model. A RecyclerView shows the list of cell
 * descriptions, a progress view follows the loading flag, and the submit button gets a debounced
 * click handler. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and refreshes only the views they cover. The bits are
 * 0x1 for a list change, 0x2 for a loading change, 0x4 for a new view model and 0x8 for full
 * invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bankinfo.viewmodel.BankAccountListViewModel;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class AccountListBinding extends BankAccountListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by these resource ids. The values are their slots in
     * the bindings array, so appBarLayout lands in bindings[4] and toolbar in bindings[5].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final GGProgressView mboundView3;
    /**
     * The list passed on the previous bind. setupGridList receives it alongside the new list, and
     * it is replaced after each list update.
     */
    private List<CellDescription> mOldViewModelGetAccountListCellDescriptionsGetValue;
    /**
     * A cached click callback, created once and rebound to each new view model rather than
     * allocated on every pass.
     */
    private DefineNewAccountFunction mViewModelDefineNewAccountKotlinJvmFunctionsFunction0;
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable BankAccountListViewModel viewModel) {
        // Setting 0x4 satisfies all three masks in executeBindings (0xd, 0xc and 0xe), so a new
        // view model refreshes the list, the loading view and the click handler. The id 81 is the
        // same one setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();

    }

    /**
     * @param bindingComponent The binding component instance (e.g. Dagger, etc.)
     * @param view The root view of your layout.
     */
    public AccountListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills six slots: tagged views at 0 to 3 and the id-mapped views at 4 and 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private AccountListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[4]
            , (GGButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[5]
            );
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (GGProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewAccountList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @MainThread
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone satisfies the 0xd, 0xc and 0xe masks, so
            // every branch of executeBindings runs on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the account list and
        // 1 for loading. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountList((LiveData<List<CellDescription>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountList(LiveData<List<CellDescription>> ViewModelAccountList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the list bit 0x1 and returns true; any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 81 is handled. Any other id returns false, so the caller knows the variable does
        // not belong to this binding.
        if (81 == variableId) {
            setViewModel((BankAccountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set by a callback during
        // this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankAccountListViewModel viewModel = mViewModel;
        List<CellDescription> viewModelAccountListGetValue = null;
        boolean viewModelLoadingGetValue = false;
        LiveData<List<CellDescription>> viewModelAccountList = null;
        LiveData<Boolean> viewModelLoading = null;
        AccountListBinding.DefineNewAccountFunction viewModelDefineNewAccountKotlinJvmFunctions = null;

        if (((dirtyFlags & 0xfL) != 0)) {

                // 0xd means the list changed, the view model was replaced or the binding was
                // invalidated. For example, flags of 0x2 (only loading changed) fail this mask, so
                // the list is neither re-read nor re-submitted.
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.accountListCellDescriptions
                            viewModelAccountList = viewModel.getAccountCellDescriptions();
                        }
                    // This moves the observer to the current LiveData, so later changes reach
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelAccountList);


                        if (viewModelAccountList != null) {
                            // read viewModel.accountListCellDescriptions.value
                            viewModelAccountListGetValue = viewModelAccountList.getValue();
                        }
                }
                // 0xc fires only for a new view model or invalidation; LiveData changes never
                // rebuild the click handler.
                if (((dirtyFlags & 0xcL) != 0)) {
                        if (viewModel != null) {
                            // reuse one click callback instance bound to the current view model
                            viewModelDefineNewAccountKotlinJvmFunctions = (((mViewModelDefineNewAccountKotlinJvmFunctionsFunction0 == null) ? (mViewModelDefineNewAccountKotlinJvmFunctionsFunction0 = new AccountListBinding.DefineNewAccountFunction()) : mViewModelDefineNewAccountKotlinJvmFunctionsFunction0).bindViewModel(viewModel));
                        }
                }
                if (((dirtyFlags & 0xeL) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getProgressStatus();
                        }
                    updateLiveDataRegistration(1, viewModelLoading);


                        // read safeUnbox(viewModel.loading.value)
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setOnDebouncedClick(this.buttonSubmit, viewModelDefineNewAccountKotlinJvmFunctions, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.setVisible(this.mboundView3, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both the previous list and the new one are passed; on the first pass the old list is
            // null.
            RecyclerViewBindings.setupGridList(this.recyclerViewAccountList, null, mOldViewModelGetAccountListCellDescriptionsGetValue, null, null, false, 0, null, null, viewModelAccountListGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mOldViewModelGetAccountListCellDescriptionsGetValue = viewModelAccountListGetValue;
        }
    }
    /**
     * The submit button's click callback. invoke forwards to openDefineBankAccount on whichever
     * view model was last bound.
     */
    public static class DefineNewAccountFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private BankAccountListViewModel value;
        @Override
        public kotlin.Unit invoke() {
        value.openDefineBankAccount();
        return null;
        }
        public AccountListBinding.DefineNewAccountFunction bindViewModel(BankAccountListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no click handler is set. executeBindings only
            // calls it with a non-null view model.
            return value == null ? null : this;
        }
    }
}
