/*
 * Keeps one input field in step with a BillingStringFieldHolder. The holder's info LiveData fills
 * the edit text, the validator's error LiveData sets the layout error, and its invalid flag
 * scrolls the layout into view. Typing flows back into the same info LiveData through the inverse
 * listener. setHolder and the three observers only set dirty bits and request a rebind.
 * executeBindings then re-registers observers and updates only the views whose inputs changed.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.config.FieldState;
import billinginfo.BillingStringFieldHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The billing form's identity number field (layout_billing_info_identification), in the shape of
 * NewUsernameInputBinding: binds the holder's text, error, scroll request and validator to one
 * input field, in both directions for the text.
 */
public class LayoutBillingInfoIdentificationBinding extends NewUsernameBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Copies the typed text into the holder's info LiveData; with no holder, or a holder without
     * info, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener editTextNewUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int hasText;
            androidx.lifecycle.MutableLiveData<String> text;
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LayoutBillingInfoIdentificationBinding.this.editTextNewUsername);
            BillingStringFieldHolder mHolder = LayoutBillingInfoIdentificationBinding.this.mHolder;
            hasText = 0;
            if ((mHolder != null ? 1 : 0) != 0) {
                text = mHolder.getInfo();
            } else {
                text = null;
            }
            if (text != null) {
                hasText = 1;
            }
            if (hasText != 0) {
                text.setValue(textString);
            }
        }
    };
    // Bits 0-2 track the observed LiveData (ids 0-2), bit 3 the holder, bit 4 a full rebind.
    private long mDirtyFlags = -1;

    public LayoutBillingInfoIdentificationBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings finds the two tagged views (index 0 the input layout, index 1 the edit
        // text).
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Registered on slot 1 for the holder's text; fieldId 0 is BR._all, and any other id returns
     * false so no rebind is requested.
     */
    private boolean onChangeUsernameText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUsernameError(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Despite its name, slot 0 holds the validator's invalid flag; bit value 1 feeds only
     * scrollIntoView.
     */
    private boolean onChangeUsernameEnabled(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone matches every mask in executeBindings, so a full
            // rebind also attaches the text watcher.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots used in executeBindings; unknown ids return
        // false.
        if (localFieldId == 0) {
            return onChangeUsernameEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeUsernameText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeUsernameError((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 32 maps to the holder; other ids return false, so the caller knows the
        // value was not applied.
        if (32 != variableId) {
            return false;
        }
        setHolder((BillingStringFieldHolder) variable);
        return true;
    }

    @Override
    public void setHolder(BillingStringFieldHolder billingStringFieldHolder) {
        this.mHolder = billingStringFieldHolder;
        // Bit value 8 is in every mask except the watcher's, so a new holder re-reads and
        // re-registers all three LiveData. The views change only when executeBindings runs.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
        // gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BillingStringFieldHolder billingStringFieldHolder = this.mHolder;
        String text;
        FieldState<String> fieldState;
        Boolean scrollRequest;
        String errorText;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 26) != 0) {
                LiveData liveData;
                if (billingStringFieldHolder != null) {
                    liveData = billingStringFieldHolder.getInfo();
                } else {
                    liveData = null;
                }
                // Moves the slot 1 observer to the current holder's LiveData; a null LiveData just
                // drops the old observer, so a replaced holder stops driving the view.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    text = (String) liveData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 29) != 0) {
                if (billingStringFieldHolder != null) {
                    fieldState = billingStringFieldHolder.getValidatorController();
                } else {
                    fieldState = null;
                }
                if ((dirtyFlags & 25) != 0) {
                    LiveData liveData;
                    if (fieldState != null) {
                        liveData = fieldState.getInvalidFlag();
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(0, liveData);
                    if (liveData != null) {
                        scrollRequest = (Boolean) liveData.getValue();
                    } else {
                        scrollRequest = null;
                    }
                } else {
                    scrollRequest = null;
                }
                // Example: only the error changed, so dirty is 4. 4&29 and 4&28 are non-zero, so
                // the error is re-read, while 4&26, 4&25 and 4&24 are zero and the text, scroll
                // and validator are left alone.
                if ((dirtyFlags & 28) != 0) {
                    LiveData liveData;
                    if (fieldState != null) {
                        liveData = fieldState.getErrorMessage();
                    } else {
                        liveData = null;
                    }
                    updateLiveDataRegistration(2, liveData);
                    if (liveData != null) {
                        errorText = (String) liveData.getValue();
                    } else {
                        errorText = null;
                    }
                } else {
                    errorText = null;
                }
            } else {
                fieldState = null;
                scrollRequest = null;
                errorText = null;
            }
        } else {
            text = null;
            fieldState = null;
            scrollRequest = null;
            errorText = null;
        }
        if ((dirtyFlags & 26) != 0) {
            // The adapter's setText skips text equal to what is shown, so a value that came from
            // typing does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNewUsername, text);
        }
        if ((dirtyFlags & 24) != 0) {
            TextInputViewKt.bindValidator(this.textInputLayoutNewUsername, fieldState, null, null);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on a full rebind, so the watcher is added once and not on every holder
            // or text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNewUsername, null, null, null, this.editTextNewUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 28) != 0) {
            TextInputViewKt.setErrorText(this.textInputLayoutNewUsername, errorText);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBindings.scrollIntoView(this.textInputLayoutNewUsername, scrollRequest);
        }
    }

    private LayoutBillingInfoIdentificationBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The count of three matches the three LiveData slots. Clearing the tags and setting the
        // root tag ties the binding to the view, and invalidateAll schedules the first full bind.
        super(dataBindingComponent, view, 3, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        this.editTextNewUsername.setTag(null);
        this.textInputLayoutNewUsername.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
