/*
 * Binds a DeliveryPhoneLiveDataHolder in both directions to a TextInputLayout that wraps a
 * PhoneTextInputEditText. Holder.phone supplies the edit text's content, and typing writes back
 * into it through an inverse listener. The holder's validator controller supplies an error message
 * and an invalid flag that sets the layout's enabled state, and the controller is also attached to
 * the layout. Each observed LiveData has its own dirty bit and local field id, setHolder uses bit
 * 0x8 and invalidateAll uses 0x10, and executeBindings clears the bits and updates only the views
 * those bits reach.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.v2.util.view.PhoneTextInputEditText;

import app.membership.form.DeliveryPhoneLiveDataHolder;
import app.binding.adapters.TextViewBindingAdapter;
import app.config.FieldState;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;

public class PhoneNumberFieldBinding extends ItemHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;

    @NonNull
    private final PhoneTextInputEditText mboundView1;

    public PhoneNumberFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the TextInputLayout root, and 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PhoneNumberFieldBinding
    (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three tracked LiveData fields, matching the registrations in executeBindings: local id 0
        // is invalidFlag, 1 is errorMessage and 2 is phone.
        super(bindingComponent, root, 3);
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PhoneTextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It is part of every mask below, and it is the only bit
            // that installs the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setHolder((DeliveryPhoneLiveDataHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable DeliveryPhoneLiveDataHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // Bit 0x8 reaches every update block except the text-watcher setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered local field to its own dirty bit; only property id 0 marks that bit
        // and returns true.
        switch (localFieldId) {
            case 0:
                return onEnabledLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onErrorTextLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onTextLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledLiveDataChanged(MutableLiveData<Boolean> EnabledLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorTextLiveDataChanged(MutableLiveData<String> ErrorTextLiveData, int fieldId) {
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
    private boolean onTextLiveDataChanged(MutableLiveData<String> TextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes during binding set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorTextLiveDataGet = null;
        java.lang.Boolean enabledLiveDataGet = null;
        LiveData<java.lang.Boolean> enabledLiveData = null;
        java.lang.String textLiveDataGet = null;
        DeliveryPhoneLiveDataHolder Holder = mHolder;
        LiveData<java.lang.String> errorTextLiveData = null;
        MutableLiveData<java.lang.String> textLiveData = null;
        FieldState<java.lang.String> phoneValidatorController = null;

        // Masks: 0x1c is phone, holder or full; 0x1b is invalidFlag, errorMessage, holder or full;
        // 0x19 and 0x1a split 0x1b into its enabled part and its error part; 0x18 is holder or
        // full.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Holder != null) {
                    // read Holder.phone
                    textLiveData = Holder.getPhone();
                }
                // Registering null when there is no holder stops observing the previous phone
                // LiveData.
                updateLiveDataRegistration(2, textLiveData);


                if (textLiveData != null) {
                    // read Holder.phone.getValue()
                    textLiveDataGet = textLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                if (Holder != null) {
                    // read Holder.phoneValidatorController
                    phoneValidatorController = Holder.getPhoneValidatorController();
                }

                // Example: only errorMessage changed, so dirtyFlags is 0x2. 0x2 & 0x1b enters this
                // block, 0x2 & 0x19 is 0 so the enabled state is skipped, and 0x2 & 0x1a refreshes
                // only the error text.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (phoneValidatorController != null) {
                        // read Holder.phoneValidatorController.invalidFlag
                        enabledLiveData = phoneValidatorController.getInvalidFlag();
                    }
                    updateLiveDataRegistration(0, enabledLiveData);


                    if (enabledLiveData != null) {
                        // read Holder.phoneValidatorController.invalidFlag.getValue()
                        enabledLiveDataGet = enabledLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (phoneValidatorController != null) {
                        // read Holder.phoneValidatorController.errorMessage
                        errorTextLiveData = phoneValidatorController.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, errorTextLiveData);


                    if (errorTextLiveData != null) {
                        // read Holder.phoneValidatorController.errorMessage.getValue()
                        errorTextLiveDataGet = errorTextLiveData.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextInputViewKt.setErrorText(this.mboundView0, errorTextLiveDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null invalidFlag value into false, so the layout is disabled when
            // there is no holder, no controller or no value.
            this.mboundView0.setEnabled(ViewDataBinding.safeUnbox(enabledLiveDataGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The validator is reattached only on a holder change or a full refresh, because the
            // controller comes from the holder; null is passed when there is no holder.
            TextInputViewKt.bindValidator(this.mboundView0, phoneValidatorController, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.mboundView1, textLiveDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on a full refresh; it carries the inverse listener
            // that writes user edits back to Holder.phone.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Runs when the edit text's content changes: it reads the text as a String and stores it in
     * Holder.phone, and it writes nothing when the holder or its phone LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Holder.phone.setValue(Holder.phone.getValue())
            //         is Holder.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String textLiveDataGet = TextViewBindingAdapter.getTextString(mboundView1);
            DeliveryPhoneLiveDataHolder Holder = mHolder;
            // Holder != null
            boolean HolderJavaLangObjectNull = false;


            HolderJavaLangObjectNull = (Holder) != (null);
            if (HolderJavaLangObjectNull) {


                MutableLiveData<java.lang.String> textLiveData = Holder.getPhone();
                // Holder.phone != null
                boolean textLiveDataJavaLangObjectNull = false;


                textLiveDataJavaLangObjectNull = (textLiveData) != (null);
                if (textLiveDataJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The new value reaches this
                    // binding's observation of local field 2, which sets flag 0x4 for the next
                    // pass.
                    textLiveData.setValue(textLiveDataGet);
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Holder.phoneValidatorController.invalidFlag
        flag 1 (0x2L): Holder.phoneValidatorController.errorMessage
        flag 2 (0x4L): Holder.phone
        flag 3 (0x8L): holder
        flag 4 (0x10L): null
    flag mapping end*/
}
