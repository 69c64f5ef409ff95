/*
 * Binds a billing-info text field inside a TextInputLayout to a BillingFieldHolder in both
 * directions. Setting the holder, or a change in the holder's billing-info LiveData or in its
 * validator's invalid flag or error message, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits: it first reads the values whose bits are set,
 * then pushes them to the layout (error text, scrolling, validator) and to the edit text. Typed
 * text returns to the holder through mboundView1TextListener.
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
import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.config.FieldState;
import billinginfo.BillingFieldHolder;

public class LayoutBillingInfoAddressBinding extends EmptyHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextInputLayout mboundView0;

    @NonNull
    private final TextInputEditText mboundView1;

    /**
     * On each text change, writes the edit text's content into the current holder's billing-info
     * LiveData. It is skipped when the holder or that LiveData is null.
     */
    private InverseBindingListener mboundView1TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String billingInfoTextValue = TextViewBindingAdapter.getTextString(mboundView1);
            BillingFieldHolder holderVar = mHolder;
            boolean holderVarNotNull = holderVar != null;
            if (holderVarNotNull) {
                MutableLiveData<String> billingInfoLiveDataVal = holderVar.getBillingInfo();
                boolean fieldlValueNotNull = billingInfoLiveDataVal != null;
                if (fieldlValueNotNull) {
                    billingInfoLiveDataVal.setValue(billingInfoTextValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 is the invalid flag (local field 0), 0x2 the billing info (local field 1), 0x4 the
     * error message (local field 2), 0x8 a replaced holder and 0x10 a full refresh. The initial -1
     * marks everything pending until invalidateAll in the constructor sets just 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutBillingInfoAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled from root: slot 0 is the TextInputLayout and slot 1 the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutBillingInfoAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, that the LiveData
        // registrations below use.
        super(bindingComponent, root, 3);

        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // A full refresh makes the first pass set the text, the validator, the keyboard option and
        // the watcher.
        invalidateAll();
    }

    /**
     * Local field 1 is the holder's billing-info LiveData. Bit 0x2 refreshes the edit text, and
     * returning true asks the caller for a rebind.
     */
    private boolean onChangeAddressLabel(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the validator's error-message LiveData; bit 0x4 drives setErrorText.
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
     * Local field 0 is the validator's invalid-flag LiveData; bit 0x1 drives scrollIntoView.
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
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still pending.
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
            // Every mask in executeBindings includes 0x10, so assigning it alone refreshes all
            // views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changeAddressHintLoc;
        boolean changeAddressLabelLoc;
        boolean changeAddressValidLoc;
        // Ids follow the updateLiveDataRegistration slots in executeBindings. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                changeAddressValidLoc = onChangeAddressValid((MutableLiveData<Boolean>) object, fieldId);
                return changeAddressValidLoc;
            case 1:
                changeAddressLabelLoc = onChangeAddressLabel((MutableLiveData<String>) object, fieldId);
                return changeAddressLabelLoc;
            case 2:
                changeAddressHintLoc = onChangeAddressHint((MutableLiveData<String>) object, fieldId);
                return changeAddressHintLoc;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 routes to setHolder, which notifies the same id; every other id returns false.
        if (32 == variableId) {
            setHolder((BillingFieldHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHolder(@Nullable BillingFieldHolder Holder) {
        // Bit 0x8 forces the next pass to re-read the holder's LiveData and validator and to
        // re-register all three observations.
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
        String billingInfoLabel;
        LiveData billingInfo;
        Boolean addressValid;
        String addressHint;
        FieldState<String> validatorController;
        LiveData error;
        synchronized (this) {
            // Copy-and-clear under the lock, so changes during the pass schedule another pass
            // instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        billingInfoLabel = null;
        BillingFieldHolder holder = this.mHolder;
        addressHint = null;
        addressValid = null;
        billingInfo = null;
        error = null;

        // Example: after setHolder alone, dirtyFlags is 0x8. Masks 0x1a, 0x1d, 0x19, 0x1c and 0x18
        // all match, so every view update below runs except the 0x10 block with the keyboard
        // option and the watcher.
        if ((0x1fL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                LiveData holderBillingInfoLabelVal = null;
                if (holder != null) {
                    // read holder.getBillingInfo()
                    holderBillingInfoLabelVal = holder.getBillingInfo();
                }
                updateLiveDataRegistration(1, holderBillingInfoLabelVal);

                if (holderBillingInfoLabelVal != null) {
                    // read holder.getBillingInfo().getValue()
                    billingInfo = holderBillingInfoLabelVal;
                    billingInfoLabel = (String) billingInfo.getValue();
                }
            }
            // Kept outside the inner blocks so it can be handed on as validatorController. It
            // stays null unless a bit in 0x1d is set and the holder is non-null.
            FieldState<String> validator = null;
            if (((dirtyFlags & 0x1dL) != 0)) {

                if (holder != null) {
                    // read holder.getValidatorController()
                    validator = holder.getValidatorController();
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    LiveData validatorInvalidVal = null;
                    if (validator != null) {
                        // read validator.getInvalidFlag()
                        validatorInvalidVal = validator.getInvalidFlag();
                    }
                    // Swaps the LiveData observed as local field 0. Null stops observing the
                    // previous validator's flag.
                    updateLiveDataRegistration(0, validatorInvalidVal);

                    // read validator.getInvalidFlag().getValue()
                    if (validatorInvalidVal != null) {
                        addressValid = (Boolean) validatorInvalidVal.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    LiveData validatorErrorVal = null;
                    if (validator != null) {
                        // read validator.getErrorMessage()
                        validatorErrorVal = validator.getErrorMessage();
                    }
                    // Swaps the LiveData observed as local field 2, in the same way.
                    updateLiveDataRegistration(2, validatorErrorVal);

                    // read validator.getErrorMessage().getValue()
                    if (validatorErrorVal != null) {
                        error = validatorErrorVal;
                        addressHint = (String) error.getValue();
                    }
                }
            }

            // bindValidator runs only under 0x18, which is contained in 0x1d, so whenever it runs,
            // validator has already been read from the holder.
            validatorController = validator;

        } else {
            validatorController = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextInputViewKt.setErrorText(this.mboundView0, addressHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives the invalid-flag value read above, or null when it was not read.
            ViewBindings.scrollIntoView(this.mboundView0, addressValid);
        }
        if ((0x18L & dirtyFlags) != 0) {
            TextInputViewKt.bindValidator(mboundView0, validatorController, null, null);
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for a new holder, a billing-info change or a full refresh. This includes the
            // echo of the user's own typing.
            TextViewBindingAdapter.setTextIfDifferent(this.mboundView1, billingInfoLabel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both are set only on a full refresh. Neither depends on the holder, because the
            // listener looks up mHolder each time it fires.
            EditTextFilterKt.setDoneKeyboard(this.mboundView1, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1,
                    null,
                    null,
                    null,
                    mboundView1TextListener);
        }
    }

}
