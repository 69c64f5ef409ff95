/*
 * Binds a credit-card container layout to a CreditCardColorViewModel. Four LiveData values from
 * the view model drive the visibility of the input view, the selector and the sticky header, the
 * selector's checked state and the root background. setViewModel, onFieldChange and invalidateAll
 * each set a bit in mDirtyFlags. executeBindings takes and clears those bits under the instance
 * lock, re-reads and re-registers only the sources whose masks match, and then pushes values to
 * the views. User taps flow the other way: the selector's checked listener calls
 * notifyCheckedChanged, which writes the new state into the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import app.checkout.di.CreditCardColorViewModel;

public class CreditCardFormBinding2 extends CreditCardContainerBinding implements com.elrino.generated.callback.CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback9;

    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll replaces it with
     * 0x20. Bits 0x1 to 0x8 follow the four LiveData slots, 0x10 marks a new view model and 0x20 a
     * full rebind.
     */
    private long mDirtyFlags = -1;

    public CreditCardFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditCardFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the indices 0 to 3 used with
        // updateLiveDataRegistration; bindings[0] is the root ConstraintLayout kept in
        // mboundView0.
        super(bindingComponent, root, 4
            , (com.v2.payment.submit.view.creditcard.CreditCardInputView) bindings[3]
            , (com.obvevex.customcomponents.GGRadioButton) bindings[2]
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
        );
        this.creditCardContainerInput.setTag(null);
        this.creditCardContainerSelector.setTag(null);
        this.creditCardContainerStickyHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.elrino.generated.callback.CheckedChangeCallback(this, 1);
        // Marks a full rebind so the first executeBindings reads every source and also attaches
        // the checked listener, which only happens under bit 0x20.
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
            // Assigns instead of ORing, because 0x20 on its own is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration. Slot 0 holds the
        // getMobexCardSaved value, slots 1 and 2 both hold getNewCardSelected, and slot 3 holds
        // getColor. Returning true tells the base class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStickyVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectorVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCreditCardSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> StickyVisibility, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
        // The three methods that follow work the same way, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeSelectorVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> SelectorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeCreditCardSelected(androidx.lifecycle.LiveData<java.lang.Boolean> CreditCardSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<java.lang.Integer> Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the only id this binding accepts; any other id changes nothing and returns false.
        // A non-null value that is not a CreditCardColorViewModel makes the cast throw
        // ClassCastException.
        if (81 == variableId) {
            setViewModel((CreditCardColorViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditCardColorViewModel ViewModel) {
        // Stores the view model without reading it. Bit 0x10 makes the next pass re-read all four
        // sources from it. With a null view model every slot is unregistered and the values fall
        // back to false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardColorViewModel viewModel = mViewModel;
        boolean selectorVisibilityValue = false;
        java.lang.Integer colorValue = null;
        boolean stickyHeaderVisible = false;
        boolean stickyVisibilityValue = false;
        boolean creditCardSelectedValue = false;

        // Worked example: after setViewModel alone, dirtyFlags is 0x10, which matches 0x31, 0x32,
        // 0x34 and 0x38, so all four sources are re-read. A change to only the color LiveData
        // gives 0x8, which matches only 0x38 and rebinds just the background.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> stickyVisibility = null;
                if (viewModel != null) {
                    // read viewModel.stickyVisibility
                    stickyVisibility = viewModel.getMobexCardSaved();
                }
                // Runs on every re-read, so the observer moves to the LiveData of a newly set view
                // model, or is dropped when that LiveData is null; changes then reach
                // onChangeStickyVisibility.
                updateLiveDataRegistration(0, stickyVisibility);
                // safeUnbox turns a missing view model, a missing LiveData or an unset value into
                // false.
                stickyVisibilityValue = ViewDataBinding.safeUnbox(stickyVisibility != null ? stickyVisibility.getValue() : null);
                // the sticky header is shown while the sticky value is false
                stickyHeaderVisible = ViewDataBinding.safeUnbox(!stickyVisibilityValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Boolean> selectorVisibility = null;
                if (viewModel != null) {
                    // read viewModel.selectorVisibility
                    selectorVisibility = viewModel.getNewCardSelected();
                }
                updateLiveDataRegistration(1, selectorVisibility);
                selectorVisibilityValue = ViewDataBinding.safeUnbox(selectorVisibility != null ? selectorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.Boolean> creditCardSelected = null;
                if (viewModel != null) {
                    // read viewModel.newCardSelected
                    creditCardSelected = viewModel.getNewCardSelected();
                }
                updateLiveDataRegistration(2, creditCardSelected);
                creditCardSelectedValue = ViewDataBinding.safeUnbox(creditCardSelected != null ? creditCardSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Integer> color = null;
                if (viewModel != null) {
                    // read viewModel.color
                    color = viewModel.getColor();
                }
                updateLiveDataRegistration(3, color);
                // Unlike the Boolean sources, the Integer is not unboxed, so colorValue stays null
                // when the view model, the LiveData or its value is missing.
                if (color != null) {
                    colorValue = color.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setVisible(this.creditCardContainerInput, selectorVisibilityValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only touches the button when its state
            // differs, so rebinding the same value does not fire the checked listener again.
            CompoundButtonBindingAdapter.setChecked(this.creditCardContainerSelector, creditCardSelectedValue);
        }
        // Both views share mask 0x31: the selector receives the sticky value itself and the header
        // receives its negation.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setVisible(this.creditCardContainerSelector, stickyVisibilityValue);
            ViewBindings.setVisible(this.creditCardContainerStickyHeader, stickyHeaderVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full rebind. With a null InverseBindingListener,
            // user changes reach the view model only through mCallback9.
            CompoundButtonBindingAdapter.setListeners(this.creditCardContainerSelector, mCallback9, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindings.setBackgroundRes(this.mboundView0, colorValue);
        }
    }
    /**
     * Ignores callbackId and the button and forwards the checked state to setNewCardSelected; with
     * no view model the tap is dropped. If that call updates the LiveData from getNewCardSelected,
     * slots 1 and 2 set bits 0x2 and 0x4, and the next pass redraws the input visibility and the
     * checked state.
     */
    @Override
    public final void notifyCheckedChanged(int callbackId, android.widget.CompoundButton compoundButton, boolean flag) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CreditCardColorViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setNewCardSelected(flag);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.stickyVisibility
        flag 1 (0x2L): viewModel.selectorVisibility
        flag 2 (0x3L): viewModel.newCardSelected
        flag 3 (0x4L): viewModel.color
        flag 4 (0x5L): viewModel
        flag 5 (0x6L): null
    flag mapping end*/
}
