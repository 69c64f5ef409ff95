/*
 * Binds an address-name text field to an AddressNameField holder in both directions. Setting the
 * holder, or a change in one of three observed LiveData values (the holder's address name, and its
 * validator's invalid flag and error message), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Text the user types flows back through addressNameTextListener into the holder's
 * address-name LiveData; while that LiveData is observed, this sets the text's dirty bit again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.TextViewBindingAdapter;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import account.state.AddressNameField;
import app.config.FieldState;

public class LayoutAddressAddressNameBinding extends AddressNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Runs when the edit text changes. It copies the current text into the holder's address-name
     * LiveData. When the holder or that LiveData is null it does nothing, so text typed before
     * setHolder is stored nowhere.
     */
    @NonNull
    private InverseBindingListener addressNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressNameTextValue = TextViewBindingAdapter.getTextString(editTextAddressName);
            AddressNameField holderVar = mHolder;
            boolean holderVarNotNull = holderVar != null;
            if (holderVarNotNull) {
                MutableLiveData<String> addressNameLiveDataVal = holderVar.getAddressName();
                boolean fieldlValueNotNull = addressNameLiveDataVal != null;
                if (fieldlValueNotNull) {
                    addressNameLiveDataVal.setValue(addressNameTextValue);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 is the invalid flag (local field 0), 0x2 the address name
     * (local field 1), 0x4 the error message (local field 2), 0x8 a replaced holder and 0x10 a
     * full refresh. Starting at -1 marks every bit until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutAddressAddressNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from root. Slot 0 is the input layout and slot 1 the
        // edit text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutAddressAddressNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 3, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);

        this.editTextAddressName.setTag(null);
        this.textInputLayoutAddressName.setTag(null);

        setRootTag(root);
        // Leaves only the full-refresh bit, so the first executeBindings pass fills every view and
        // installs the text watcher.
        invalidateAll();
    }

    /**
     * Only fieldId 0 is handled. Returning true tells the caller to schedule a rebind, and any
     * other id returns false.
     */
    private boolean onChangeAddressNameText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the validator's error-message LiveData; bit 0x4 later drives setErrorText.
     */
    private boolean onChangeAddressHint(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the validator's invalid-flag LiveData; bit 0x1 later drives scrollIntoView.
     */
    private boolean onChangeAddressValid(MutableLiveData<Boolean> object, int fieldId) {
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
        // Any set bit, including the initial -1, means executeBindings still has work to do.
        synchronized (this) {
            boolean dirtyFlagNotZero = mDirtyFlags != 0;
            if (dirtyFlagNotZero) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because every mask tested in
            // executeBindings contains 0x10, so the other bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changeAddressHintLoc;
        boolean changeAddressNameLoc;
        boolean changeAddressValidLoc;
        // Local field ids match the registration slots in executeBindings: 0 is the invalid flag,
        // 1 the address name and 2 the error message. An unknown id changes nothing.
        switch (localFieldId) {
            case 0:
                changeAddressValidLoc = onChangeAddressValid((MutableLiveData<Boolean>) object, fieldId);
                return changeAddressValidLoc;
            case 1:
                changeAddressNameLoc = onChangeAddressNameText((MutableLiveData<String>) object, fieldId);
                return changeAddressNameLoc;
            case 2:
                changeAddressHintLoc = onChangeAddressHint((MutableLiveData<String>) object, fieldId);
                return changeAddressHintLoc;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 is the only variable this binding accepts; setHolder notifies the same id.
        if (32 == variableId) {
            setHolder((AddressNameField) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHolder(@Nullable AddressNameField Holder) {
        // Bit 0x8 makes the next pass re-read the validator and the address-name LiveData. It also
        // re-registers all three observations against the new holder.
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String addressNameText;
        LiveData addressName;
        Boolean addressValid;
        String addressHint;
        FieldState<String> validator;
        LiveData error;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        addressNameText = null;
        AddressNameField holder = this.mHolder;
        addressHint = null;
        addressValid = null;
        addressName = null;
        error = null;
        validator = null;
        // Example: if only the error message changed, dirtyFlags is 0x4. Masks 0x1d and 0x1c
        // match, while 0x19, 0x1a and 0x18 do not, so only the error text is read and only
        // setErrorText runs below.
        if ((0x1fL & dirtyFlags) != 0) {


            if ((0x1dL & dirtyFlags) != 0) {

                // A null holder leaves validator null, which drops both validator registrations
                // below.
                if (holder != null) {
                    // read holder.getValidatorController()

                    validator = holder.getValidatorController();
                }
                if (((dirtyFlags & 0x19L) != 0)) {
                    LiveData validatorIsInvalidVal = null;
                    if (validator != null) {
                        // read validator.getInvalidFlag()
                        validatorIsInvalidVal = validator.getInvalidFlag();
                    }
                    // Replaces the LiveData watched as local field 0. Passing null stops watching
                    // the previous holder's flag.
                    updateLiveDataRegistration(0, validatorIsInvalidVal);

                    if (validatorIsInvalidVal != null) {
                        // read validator.getInvalidFlag().getValue()
                        addressValid = (Boolean) validatorIsInvalidVal.getValue();
                    }
                }
                if (((dirtyFlags & 0x1cL) != 0)) {
                    LiveData validatorErrorVal = null;
                    if (validator != null) {
                        // read validator.getErrorMessage()
                        validatorErrorVal = validator.getErrorMessage();
                    }
                    updateLiveDataRegistration(2, validatorErrorVal);

                    if (validatorErrorVal != null) {
                        // read validator.getErrorMessage().getValue()
                        error = validatorErrorVal;
                        // This value is the text later given to setErrorText.
                        addressHint = (String) error.getValue();
                    }
                }
            }

            if (((dirtyFlags & 0x1aL) != 0)) {

                LiveData holderAddressNameVal = null;
                if (holder != null) {
                    // read holder.getAddressName()
                    holderAddressNameVal = holder.getAddressName();
                }
                // Watching the address name brings typed text, and writes made elsewhere, back to
                // the edit text.
                updateLiveDataRegistration(1, holderAddressNameVal);

                if (holderAddressNameVal != null) {
                    // read holder.getAddressName().getValue()
                    addressName = holderAddressNameVal;
                    addressNameText = (String) addressName.getValue();
                }
            }
        }
        if ((0x1aL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.editTextAddressName, addressNameText);
        }
        if ((0x10L & dirtyFlags) != 0) {
            // Installed only on a full refresh, so replacing the holder keeps the same watcher.
            // The listener reads mHolder at each change, so it writes into whichever holder is
            // current.
            TextViewBindingAdapter.setTextWatcher(this.editTextAddressName,
                    null,
                    null,
                    null,
                    addressNameTextListener);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            TextInputViewKt.setErrorText(this.textInputLayoutAddressName, addressHint);
        }

        if (((dirtyFlags & 0x19L) != 0)) {
            ViewBindings.scrollIntoView(this.textInputLayoutAddressName, addressValid);
        }

        if (((dirtyFlags & 0x18L) != 0)) {
            // Rebound only when the holder is replaced or on a full refresh. Changes in the
            // validator's own LiveData arrive through the bits above instead.
            TextInputViewKt.bindValidator(this.textInputLayoutAddressName, validator, null, null);
        }
    }

}
