/*
 * Two-way binds a username text field to a KepLiveDataHolder. The holder's kep number LiveData
 * fills the edit text, and the inverse listener writes typed text back into it. The holder's
 * validator controller supplies an invalid flag and an error message. These two and the text
 * LiveData are observed as local fields 0, 1 and 2, and their changes set dirty bits 0x1, 0x2 and
 * 0x4. setHolder sets 0x8 and invalidateAll sets 0x10. executeBindings re-fetches and re-registers
 * only the LiveData whose bits are set. It then pushes text, input filter, validator, text
 * watcher, error text and scroll state to the two views.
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

import app.binding.adapters.TextViewBindingAdapter;
import app.cards.di2.KepLiveDataHolder;
import textfilter.EmailCharFilter;
import app.config.FieldState;
import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;

@SuppressLint("RestrictedApi")
public class NewUsernameFieldBinding extends UsernameInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs from the text watcher attached on a full invalidation. It reads the field's current
     * text into the holder's kep number LiveData, whose change then comes back as dirty bit 0x4
     * and reaches setTextIfDifferent.
     */
    private InverseBindingListener editTextNewUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holder.kepNumberLiveData: writes the edited text back into the holder
            String viewModelAddUserFormNewNickNameFieldNewNickNameData = TextViewBindingAdapter.getTextString(editTextNewUsername);
            // localize the holder for thread safety
            KepLiveDataHolder holder = mHolder;
            if (holder != null) {
                MutableLiveData<String> kepNumberLiveDataHolder = holder.getKepNumberLiveData();
                // A holder whose kep number getter returns null drops the edit without any error.
                if (kepNumberLiveDataHolder != null) {
                    kepNumberLiveDataHolder.setValue(viewModelAddUserFormNewNickNameFieldNewNickNameData);
                }
            }
        }
    };

    /**
     * Bits: 0x1 invalid flag, 0x2 error message, 0x4 username text, 0x8 holder, 0x10 full
     * invalidation; -1 keeps all set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NewUsernameFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the TextInputLayout and index 1 the edit text, matching the casts
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewUsernameFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]
        );
        this.editTextNewUsername.setTag(null);
        this.textInputLayoutNewUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeNewUsername(MutableLiveData<String> mHolderKepNumberLiveData, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is reported as unhandled and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewUsernameError(MutableLiveData<String> mHolderKepNumberLiveDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewUsernameValid(MutableLiveData<Boolean> mHolderKepNumberLiveDataValid, int fieldId) {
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

    // local field ids: 0 = invalid flag, 1 = error message, 2 = username text
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNewUsernameValid((MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeNewUsernameError((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeNewUsername((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 matches the id setHolder passes to notifyPropertyChanged; other ids return false.
        if (32 == variableId) {
            setHolder((KepLiveDataHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable KepLiveDataHolder Holder) {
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
        FieldState<String> validatorControllerHolder = null;
        MutableLiveData<String> errorHolder = null;
        KepLiveDataHolder holder = mHolder;
        String newNickName = null;
        EmailCharFilter holderKepType = null;
        Boolean invalidHolderValue = null;
        String errorHolderJavaLangObjectNull = null;
        MutableLiveData<String> nickNameHolder = null;
        MutableLiveData<Boolean> invalidHolder = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b leaves out 0x4, so a text change alone skips the validator lookup;
            // validatorControllerHolder then stays null, which is harmless because only bits 0x18
            // use it below.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (holder != null) {
                    validatorControllerHolder = holder.getValidatorController();
                }
                // Example: the invalid flag changes and sets 0x1; 0x1 & 0x19 is non-zero but 0x1 &
                // 0x1a, 0x18 and 0x1c are 0, so only the flag is re-read and only scrollIntoView
                // runs.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (validatorControllerHolder != null) {
                        invalidHolder = validatorControllerHolder.getInvalidFlag();
                    }
                    // The flag is registered as local field 0 even when null, keeping the slot in
                    // step with the current validator.
                    updateLiveDataRegistration(0, invalidHolder);
                    if (invalidHolder != null) {
                        invalidHolderValue = invalidHolder.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (validatorControllerHolder != null) {
                        errorHolder = validatorControllerHolder.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, errorHolder);
                    if (errorHolder != null) {
                        errorHolderJavaLangObjectNull = errorHolder.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (holder != null) {
                    holderKepType = holder.getKepType();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (holder != null) {
                    nickNameHolder = holder.getKepNumberLiveData();
                }
                // Registered as local field 2, so a value set anywhere, including by the inverse
                // listener, re-runs this block through bit 0x4.
                updateLiveDataRegistration(2, nickNameHolder);
                if (nickNameHolder != null) {
                    newNickName = nickNameHolder.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: typing sets only 0x4; 0x4 & 0x1c is non-zero and 0x4 & 0x18 is 0, so the
            // text is pushed but the filter and validator are not rebound.
            TextViewBindingAdapter.setTextIfDifferent(this.editTextNewUsername, newNickName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The filter and validator are not observed, so they are rebound only when the holder
            // changes or on a full pass.
            EditTextFilterKt.addUniqueInputFilter(this.editTextNewUsername, holderKepType);
            TextInputViewKt.bindValidator(this.textInputLayoutNewUsername, validatorControllerHolder, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation, with null before, on and after callbacks and
            // the inverse listener as the only handler.
            TextViewBindingAdapter.setTextWatcher(this.editTextNewUsername, null, null, null, editTextNewUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextInputViewKt.setErrorText(this.textInputLayoutNewUsername, errorHolderJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // invalidHolderValue stays null when the holder, the validator or the flag's value is
            // missing.
            ViewBindings.scrollIntoView(this.textInputLayoutNewUsername, invalidHolderValue);
        }
    }
}
