/*
 * Binds a phone-number TextInputLayout and its PhoneTextInputEditText to a PhoneField holder in
 * both directions. setHolder stores the holder and marks it dirty, and each observed LiveData
 * change reaches onFieldChange, which sets one bit in mDirtyFlags for that source. executeBindings
 * later snapshots those bits, re-reads only the affected values and pushes them into the two
 * views. Typed text flows back through an InverseBindingListener that writes into the holder's
 * getPhone() LiveData. Flag updates and the snapshot taken in executeBindings are synchronized on
 * the binding itself.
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

import com.google.android.material.textfield.TextInputLayout;
import com.v2.util.view.PhoneTextInputEditText;

import account.state.PhoneField;
import app.config.FieldState;

public  class GuestPhoneBinding extends GuestAddressPhoneBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills a two-slot array from the bound views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root TextInputLayout; the error-text, scroll and validator adapters target it rather
     * than the edit text.
     */
    private final TextInputLayout mboundView0;

    public GuestPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the view tree into a two-element array: index 0 is the root TextInputLayout and
        // index 1 is the phone edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GuestPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching LiveData ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
        , (PhoneTextInputEditText) bindings[1]
        );
        this.guestAddressPhoneNumberEdt.setTag(null);
        this.mboundView0 = (TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full bind; this overwrites the all-ones field initializer with the
        // single 0x10 bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: every mask tested in executeBindings includes it, so each
                // section reruns, and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10 after invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneNumberChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onPhoneEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPhoneErrorChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneNumberChanged(MutableLiveData<String> holderPhoneNumber, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneEnabledChanged(MutableLiveData<Boolean> holderPhoneEnabled, int fieldId) {
        // Sets 0x2, which re-runs the 0x1a section and the scrollIntoView call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneErrorChanged(MutableLiveData<String> holderPhoneError, int fieldId) {
        // Sets 0x4, which re-runs the 0x1c section and the setErrorText call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (32 == variableId) {
            setHolder((PhoneField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(PhoneField Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // 0x8 lies inside 0x19, 0x1a, 0x1c and 0x18, so a new holder re-registers all three
            // LiveData sources and rebinds the validator.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so flags raised while binding are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String holderPhoneErrorGet = null;
            String holderPhoneNumberGet = null;
            Boolean holderPhoneEnabledGet = null;
            PhoneField holder = mHolder;
            FieldState<String> holderPhone = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is own 0x1, holder 0x8 and full 0x10. Example: only the phone LiveData
                // changed, flags are 0x1, so this section runs while the 0x1e and 0x18 work is
                // skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        MutableLiveData<String> holderPhoneNumber = null;

                        if (holder != null) {
                            // read holder.phoneNumber
                            holderPhoneNumber = holder.getPhone();
                        }
                        // Moves the slot-0 observer onto the current phone LiveData, or drops it
                        // when the holder or LiveData is null, so later edits reach
                        // onPhoneNumberChanged.
                        updateLiveDataRegistration(0, holderPhoneNumber);


                        if (holderPhoneNumber != null) {
                            // read holder.phoneNumber.get()
                            holderPhoneNumberGet = holderPhoneNumber.getValue();
                        }
                }
                // The validator controller is read whenever 0x2, 0x4, 0x8 or 0x10 is set; because
                // 0x18 lies inside 0x1e, holderPhone is loaded whenever bindValidator uses it.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (holder != null) {
                            // read holder.phone
                            holderPhone = holder.getPhoneValidatorController();
                        }


                        if ((dirtyFlags & 0x1aL) != 0) {
                                LiveData<Boolean> holderPhoneEnabled = null;

                                if (holderPhone != null) {
                                    // read holder.phone.enabled
                                    holderPhoneEnabled = holderPhone.getInvalidFlag();
                                }
                                // Slot 1 follows getInvalidFlag; a null LiveData or value leaves
                                // holderPhoneEnabledGet null, and that null goes unchanged to
                                // scrollIntoView.
                                updateLiveDataRegistration(1, holderPhoneEnabled);


                                if (holderPhoneEnabled != null) {
                                    // read holder.phone.enabled.get()
                                    holderPhoneEnabledGet = holderPhoneEnabled.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {
                                LiveData<String> holderPhoneError = null;

                                if (holderPhone != null) {
                                    // read holder.phone.error
                                    holderPhoneError = holderPhone.getErrorMessage();
                                }
                                // Slot 2 follows getErrorMessage; a null value is passed to
                                // setErrorText as is.
                                updateLiveDataRegistration(2, holderPhoneError);


                                if (holderPhoneError != null) {
                                    // read holder.phone.error.get()
                                    holderPhoneErrorGet = holderPhoneError.getValue();
                                }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on own, holder or full changes; a null holder or LiveData sets the text to
            // null.
            TextViewBindingAdapter.setText(this.guestAddressPhoneNumberEdt, holderPhoneNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on full invalidation, since the listener object stays the same for
            // the binding's life.
            TextViewBindingAdapter.setTextWatcher(this.guestAddressPhoneNumberEdt, null, null, null, guestAddressPhoneNumberEdtTextChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            app.binding.views.TextInputViewKt.setErrorText(this.mboundView0, holderPhoneErrorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.binding.views.ViewBindings.scrollIntoView(this.mboundView0, holderPhoneEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Rebinds the validator only when the holder or everything changed, not on its error
            // or flag updates.
            app.binding.views.TextInputViewKt.bindValidator(this.mboundView0, holderPhone, null, null);
        }
    }
    // Writes the edited phone number back into holder.phoneNumber
    private InverseBindingListener guestAddressPhoneNumberEdtTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holder.phoneNumber.get()
            //         is holder.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(guestAddressPhoneNumberEdt);
            // localize variables for thread safety
            // holder != null
            boolean HolderJavaLangObjectNull = false;
            // holder
            PhoneField holder = mHolder;

            // Does nothing when no holder is set.
            HolderJavaLangObjectNull = (holder) != (null);
            if (HolderJavaLangObjectNull) {
                // holder.phoneNumber
                MutableLiveData<String> holderPhoneNumber = holder.getPhone();
                if (holderPhoneNumber != null) {
                    // setValue notifies the slot-0 observer and marks 0x1, so the next pass pushes
                    // the same text back, which TextViewBindingAdapter.setText skips when the
                    // contents already match.
                    holderPhoneNumber.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder.phoneNumber
        flag 1 (0x2L): holder.phone.enabled
        flag 2 (0x4L): holder.phone.error
        flag 3 (0x8L): holder
        flag 4 (0x10L): null
    flag mapping end*/
}
