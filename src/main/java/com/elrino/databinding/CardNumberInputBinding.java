/*
 * Binds a CompanyTitleLiveDataHolder to a TextInputLayout that wraps one edit text. The holder's
 * title LiveData fills the edit text in both directions, and its validator controller drives the
 * error text, scrolling into view and the validator binding. Three LiveData are observed under
 * local ids 0 to 2, with dirty bits 0x1, 0x2 and 0x4; setHolder adds 0x8 and invalidateAll sets
 * 0x10. executeBindings re-reads only the values whose mask contains a set bit, and the text
 * watcher is attached only on a full invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.cards.di2.CompanyTitleLiveDataHolder;
import app.config.FieldState;

public class CardNumberInputBinding extends HolderViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both null: the only bound views are the root layout and its edit text, found by tag at
        // slots 0 and 1.
        sViewsWithIds = null;
    }

    private final TextInputLayout mboundView0;
    private final TextInputEditText mboundView1;
    // Writes text typed into mboundView1 back to the holder's title LiveData
    private InverseBindingListener mboundView1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleLiveDataValue = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            CompanyTitleLiveDataHolder holder = mHolder;
            // With no holder, typed text is dropped; the field keeps its text, but nothing stores
            // it.
            if (holder != null) {
                MutableLiveData<String> holderTitleLiveData = holder.getTitleLiveData();
                if (holderTitleLiveData != null) {
                    holderTitleLiveData.setValue(titleLiveDataValue);
                }
            }
        }
    };
    /**
     * -1L marks every bit dirty, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public CardNumberInputBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // 0x10 is in every mask below (0x1f, 0x1a, 0x1d, 0x19, 0x1c, 0x18 and 0x10), so a full
            // invalidation reruns every step, including attaching the watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0, a LiveData value change, sets this handler's bit; the next two handlers
     * follow the same rule with 0x2 and 0x4.
     */
    private boolean onChangeValid(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardNumber(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the validator's invalid flag, 1 the holder's title and 2 the validator's
        // error message, matching the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeValid((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeCardNumber((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeHint((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 is the holder's variable id. Other ids return false and leave the binding unchanged.
        if (32 == variableId) {
            setHolder((CompanyTitleLiveDataHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(CompanyTitleLiveDataHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // 0x8 is in every mask except the watcher's 0x10, so a new holder re-reads all three
            // LiveData and rebinds the validator.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        CompanyTitleLiveDataHolder holder = mHolder;
        String titleLiveDataValue = null;
        String validatorControllerErrorTextValue = null;
        Boolean validatorControllerScrollFocusRequiredValue = null;
        FieldState<String> validatorController = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is the title bit 0x2 plus holder 0x8 and invalidate 0x10. Re-registering slot 1
            // switches observation to the current holder's title LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> titleLiveData = null;
                if (holder != null) {
                    titleLiveData = holder.getTitleLiveData();
                }
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    titleLiveDataValue = titleLiveData.getValue();
                }
            }
            // 0x1d joins the invalid-flag bit 0x1 and the error-text bit 0x4, so the validator
            // controller is fetched when either of its LiveData changed.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (holder != null) {
                    validatorController = holder.getValidatorController();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<Boolean> validatorControllerScrollFocusRequired = null;
                    if (validatorController != null) {
                        validatorControllerScrollFocusRequired = validatorController.getInvalidFlag();
                    }
                    // The invalid flag is observed at slot 0; its raw value, possibly null, later
                    // goes to scrollIntoView.
                    updateLiveDataRegistration(0, validatorControllerScrollFocusRequired);
                    if (validatorControllerScrollFocusRequired != null) {
                        validatorControllerScrollFocusRequiredValue = validatorControllerScrollFocusRequired.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<String> validatorControllerErrorText = null;
                    if (validatorController != null) {
                        validatorControllerErrorText = validatorController.getErrorMessage();
                    }
                    // With no holder or validator, null is registered and the error text stays
                    // null, which goes to setErrorText.
                    updateLiveDataRegistration(2, validatorControllerErrorText);
                    if (validatorControllerErrorText != null) {
                        validatorControllerErrorTextValue = validatorControllerErrorText.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextInputViewKt.setErrorText(mboundView0, validatorControllerErrorTextValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.scrollIntoView(mboundView0, validatorControllerScrollFocusRequiredValue);
        }
        // The validator is rebound only when the holder changes or on invalidation, not on each
        // change of its LiveData.
        if ((dirtyFlags & 0x18L) != 0) {
            TextInputViewKt.bindValidator(mboundView0, validatorController, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleLiveDataValue);
        }
        // Attached once per full invalidation; the watcher reads mHolder when the text changes, so
        // a holder swap does not need it re-attached.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(
                    this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1TextAttrChanged);
        }
    }

    private CardNumberInputBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 3 is the number of local LiveData slots, ids 0 to 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks all bits dirty and asks for the first rebind once both views are stored.
        invalidateAll();
    }
}
