/*
 * Binds the registered cards screen to a RegisteredCardsPresenter: a title, a RecyclerView of card
 * cells and an apply button. setViewModel stores the presenter and marks it dirty. executeBindings
 * then reads the request type, the items LiveData and the warning LiveData from the presenter. It
 * observes the two LiveData values through local field slots 0 and 1, so their changes come back
 * through onFieldChange. Clicks on the apply button go through one reusable ApplyClickFunction,
 * which calls submit on the bound presenter.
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
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.cards.di.RegisteredCardsPresenter;

import java.util.List;

public class RegisteredCardsBinding extends FragmentRegisteredCardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final GGTextView mTitle;
    private final GGButton mApplyButton;
    /**
     * Bits: 0x1 means the items LiveData changed, 0x2 the warning LiveData changed, 0x4 a new
     * presenter was set, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * A cached click adapter reused across passes; only the presenter bound to it changes.
     */
    private ApplyClickFunction mViewModelOnClickApplyKotlinJvmFunctionsFunction0;
    /**
     * Holds the list bound in the previous pass. It is passed to setupGridList alongside the new
     * list and is updated only when the list is rebound.
     */
    private List<CellDescription> mOldViewModelItemsGetValue;

    public RegisteredCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegisteredCardsBinding(DataBindingComponent bindingComponent, View root,
            Object[] objects) {
        // 2 is the number of observable local field slots. The RecyclerView is slot 2 of the four
        // mapped views: root 0, title 1, RecyclerView 2, button 3.
        super(bindingComponent, root, 2
                , (RecyclerView) objects[2]
        );
        this.fragmentRegisteredcardsRecyclerview.setTag(null);
        mRootLayout = (LinearLayout) objects[0];
        mRootLayout.setTag(null);
        mTitle = (GGTextView) objects[1];
        mTitle.setTag(null);
        mApplyButton = (GGButton) objects[3];
        mApplyButton.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls within every mask in executeBindings (0xf, 0xc, 0xd and 0xe), so the next
            // pass binds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData and slot 1 the LiveData from getWarningVisible, as
        // registered in executeBindings. Only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeRegisteredCardsItems((LiveData<List<CellDescription>>) object,
                        fieldId);
            case 1:
                return onChangeButtonLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegisteredCardsItems(LiveData<List<CellDescription>> ItemsGetValue,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonLoading(androidx.lifecycle.MutableLiveData<Boolean> buttonLoading,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Variable id is the generated binding variable id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((RegisteredCardsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisteredCardsPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRequestType = 0;
        boolean viewModelWarningVisibleGetValue = false;
        List<CellDescription> viewModelCardItemsGetValue = null;
        RegisteredCardsPresenter ViewModel = this.mViewModel;
        ApplyClickFunction viewModelOnClickApplyKotlinJvmFunctionsFunction0_1 = null;

        // 0xf is a quick check that anything is dirty; the inner masks then choose the work. For
        // example, when the warning LiveData emits, flags are 0x2: 0xe matches but 0xc and 0xd do
        // not, so only the button's enabled state changes.
        if ((dirtyFlags & 0xf) != 0) {
            // The request type and the click adapter depend only on the presenter object, so the
            // LiveData bits alone skip this block. With no presenter, the title receives request
            // type 0 and the click handler stays null.
            if ((dirtyFlags & 0xc) != 0 && ViewModel != null) {
                viewModelRequestType = ViewModel.getRequestType();
                ApplyClickFunction mViewModelOnClickApplyKotlinJvmFunctionsFunction0 = this.mViewModelOnClickApplyKotlinJvmFunctionsFunction0;
                if (mViewModelOnClickApplyKotlinJvmFunctionsFunction0 == null) {
                    mViewModelOnClickApplyKotlinJvmFunctionsFunction0 = new ApplyClickFunction();
                    this.mViewModelOnClickApplyKotlinJvmFunctionsFunction0 = mViewModelOnClickApplyKotlinJvmFunctionsFunction0;
                }
                viewModelOnClickApplyKotlinJvmFunctionsFunction0_1 = mViewModelOnClickApplyKotlinJvmFunctionsFunction0.bind(ViewModel);
            }

            if ((dirtyFlags & 0xd) != 0) {
                LiveData<List<CellDescription>> viewModelCardItems = null;
                if (ViewModel != null) {
                    viewModelCardItems = ViewModel.getItems();
                }
                // Registering slot 0 moves the observer to the current presenter's items. With no
                // presenter, it unregisters and the list passed on becomes null.
                updateLiveDataRegistration(0, viewModelCardItems);
                if (viewModelCardItems != null) {
                    viewModelCardItemsGetValue = viewModelCardItems.getValue();
                }
            }

            if ((dirtyFlags & 0xe) != 0) {
                LiveData viewModelWarningVisible = null;
                if (ViewModel != null) {
                    viewModelWarningVisible = ViewModel.getWarningVisible();
                }
                updateLiveDataRegistration(1, viewModelWarningVisible);
                viewModelWarningVisibleGetValue = ViewDataBinding.safeUnbox(
                        viewModelWarningVisible != null ? (Boolean) viewModelWarningVisible.getValue() : null);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the previous pass's list together with the current one; all other arguments
            // are fixed.
            RecyclerViewBindings.setupGridList(this.fragmentRegisteredcardsRecyclerview, null, mOldViewModelItemsGetValue, null, null, false, 0, null, null, viewModelCardItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xc) != 0) {
            TextViewBindingsKt.setTextResource( this.mTitle, viewModelRequestType);
            ViewBindings.setOnDebouncedClick( this.mApplyButton, viewModelOnClickApplyKotlinJvmFunctionsFunction0_1, null);
        }
        if ((dirtyFlags & 0xe) != 0) {
            // The button is enabled only when the warning LiveData holds true. A null presenter,
            // LiveData or value unboxes to false and disables the button.
            this.mApplyButton.setEnabled(viewModelWarningVisibleGetValue);
        }
        if((dirtyFlags & 0xdL) != 0) {
            // Saved after the list binding so that the next pass sees this list as the previous
            // one.
            this.mOldViewModelItemsGetValue = viewModelCardItemsGetValue;
        }
    }

    /**
     * Adapts the presenter's submit to a Kotlin Function0 so that setOnDebouncedClick can call it.
     */
    public static class ApplyClickFunction implements Function0<Unit> {

        private RegisteredCardsPresenter value;

        @Override
        public Unit invoke() {
            this.value.submit();
            return null;
        }

        /**
         * Rebinds the cached instance to a new presenter. Returning null for a null presenter lets
         * the caller clear the click handler instead.
         */
        public ApplyClickFunction bind(RegisteredCardsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
