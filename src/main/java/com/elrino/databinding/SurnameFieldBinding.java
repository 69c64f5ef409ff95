/*
 * Two-way binds a surname text field to a SurnameField holder. The holder's surname LiveData fills
 * the edit text, and the inverse listener writes typed text back into it. The holder's validator
 * controller supplies an invalid flag and an error message. The flag, the surname and the error
 * are observed as local fields 0, 1 and 2, setting dirty bits 0x1, 0x2 and 0x4. setHolder sets 0x8
 * and invalidateAll sets 0x10. executeBindings re-fetches only what the set bits require, then
 * pushes text, input filter, validator, text watcher, error text and scroll state to the views.
 */
package com.elrino.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import account.state.SurnameField;
import app.binding.adapters.TextViewBindingAdapter;
import textfilter.NonLetterFilter;
import app.config.FieldState;
import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;

@SuppressLint("RestrictedApi")
public class SurnameFieldBinding extends SurnameInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs from the text watcher attached on a full invalidation. It copies the field's current
     * text into the holder's surname LiveData, whose change then returns as dirty bit 0x2 and
     * reaches setTextIfDifferent.
     */
    private InverseBindingListener editTextSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holder.surnameLiveData: writes the edited text back into the holder
            String viewModelAddUserFormSurnameFieldSurnameData = TextViewBindingAdapter.getTextString(editTextSurname);
            // localize the holder for thread safety
            SurnameField holder = mHolder;
            if (holder != null) {
                MutableLiveData<String> surnameLiveDataHolder = holder.getSurname();
                // A holder whose surname getter returns null drops the edit without any error.
                if (surnameLiveDataHolder != null) {
                    surnameLiveDataHolder.setValue(viewModelAddUserFormSurnameFieldSurnameData);
                }
            }
        }
    };
    /**
     * Bits: 0x1 invalid flag, 0x2 surname text, 0x4 error message, 0x8 holder, 0x10 full
     * invalidation; -1 keeps all set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SurnameFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the TextInputLayout and index 1 the edit text, matching the casts
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SurnameFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData local fields, one per case in onFieldChange.
        super(bindingComponent, root, 3
                , (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]
        );
        this.editTextSurname.setTag(null);
        this.textInputLayoutSurname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeSurname(MutableLiveData<String> mHolderSurnameLiveData, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is reported as unhandled and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSurnameError(MutableLiveData<String> mHolderSurnameLiveDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSurnameValid(MutableLiveData<Boolean> mHolderSurnameLiveDataValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // All of executeBindings' masks include 0x10, so a full pass re-reads every value; it
            // is also the only bit that attaches the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // local field ids: 0 = invalid flag, 1 = surname text, 2 = error message
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSurnameValid((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeSurname((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeSurnameError((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 matches the id setHolder passes to notifyPropertyChanged; other ids return false.
        if (32 == variableId) {
            setHolder((SurnameField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable SurnameField Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // Each mask in executeBindings includes 0x8, so a new holder makes every LiveData be
            // fetched from it and re-registered.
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
            mDirtyFlags = 0;
        }
        String surnameLiveDataHolderNull = null;
        MutableLiveData<String> surnameLiveDataHolder = null;
        FieldState<String> validatorHolder = null;
        NonLetterFilter holderRules = null;
        MutableLiveData<String> errorHolder = null;
        SurnameField holder = mHolder;
        String errorHolderJavaLangObjectNull = null;
        MutableLiveData<Boolean> invalidHolder = null;
        Boolean invalidHolderValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a covers the surname bit 0x2 plus holder and full pass; the text LiveData is
            // registered as local field 1 so external changes come back here.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (holder != null) {
                    surnameLiveDataHolder = holder.getSurname();
                }
                updateLiveDataRegistration(1, surnameLiveDataHolder);
                if (surnameLiveDataHolder != null) {
                    surnameLiveDataHolderNull = surnameLiveDataHolder.getValue();
                }
            }
            // 0x1d includes the flag bit 0x1 and the error bit 0x4 because both LiveData hang off
            // the validator, but leaves out 0x2, so typing alone never looks it up.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (holder != null) {
                    validatorHolder = holder.getValidatorController();
                }
            }
            // Example: the invalid flag changes and sets 0x1; 0x1 & 0x1d and 0x1 & 0x19 are
            // non-zero, 0x1 & 0x1c and 0x1 & 0x1a are 0, so only the flag is re-read and only
            // scrollIntoView runs.
            if ((dirtyFlags & 0x19L) != 0) {
                if (validatorHolder != null) {
                    invalidHolder = validatorHolder.getInvalidFlag();
                }
                updateLiveDataRegistration(0, invalidHolder);
                if (invalidHolder != null) {
                    invalidHolderValue = invalidHolder.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (validatorHolder != null) {
                    errorHolder = validatorHolder.getErrorMessage();
                }
                updateLiveDataRegistration(2, errorHolder);
                if (errorHolder != null) {
                    errorHolderJavaLangObjectNull = errorHolder.getValue();
                }
            }
            // The rules are not observed, so they are read only when the holder changes or on a
            // full pass.
            if ((dirtyFlags & 0x18L) != 0) {
                if (holder != null) {
                    holderRules = holder.getRules();
                }
            }
        }
        // Example: typing sets only 0x2; 0x2 & 0x1a is non-zero and 0x2 & 0x18 is 0, so the text
        // is pushed but the filter and validator are not rebound.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.editTextSurname, surnameLiveDataHolderNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            EditTextFilterKt.addInputFilter(this.editTextSurname, holderRules);
            TextInputViewKt.bindValidator(this.textInputLayoutSurname, validatorHolder, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation, with null before, on and after callbacks and
            // the inverse listener as the only handler.
            TextViewBindingAdapter.setTextWatcher(this.editTextSurname, null, null, null, editTextSurnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextInputViewKt.setErrorText(this.textInputLayoutSurname, errorHolderJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // invalidHolderValue stays null when the holder, the validator or the flag's value is
            // missing.
            ViewBindings.scrollIntoView(this.textInputLayoutSurname, invalidHolderValue);
        }
    }
}
