/*
 * Binds a phone input and a fax input, each inside a TextInputLayout, to a
 * BillingAddressFieldHolder and keeps the views and the holder in sync both ways. Setting the
 * holder or changing any of six observed LiveData values sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Typed text goes back through two InverseBindingListener instances that write into
 * the holder's phone and fax MutableLiveData. The slot numbers 0–5 passed to
 * updateLiveDataRegistration must match the cases in onFieldChange, because the slot alone decides
 * which dirty bit is raised.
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

import billinginfo.BillingAddressFieldHolder;
import app.config.FieldState;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.v2.util.view.PhoneTextInputEditText;

/**
 * Dirty bits: 0x1 phone text, 0x2 fax scroll flag, 0x4 fax error, 0x8 phone scroll flag, 0x10
 * phone error, 0x20 fax text, 0x40 holder replaced, 0x80 full rebind. Each mask in executeBindings
 * is the data bits a step depends on, ORed with 0x40 and 0x80.
 */
public class PhoneFormBinding extends ListHolderBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings in the constructor collects just
     * the four bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    @NonNull
    private final com.v2.util.view.PhoneTextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.v2.util.view.PhoneTextInputEditText mboundView3;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView1 once the watcher is attached. It copies the text
        // into holder.getPhoneInfo() and drops the edit if the holder or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of holder.phone
            String holderPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // holder
            BillingAddressFieldHolder holder = mHolder;
            // holder != null
            boolean holderJavaLangObjectNull = false;

            holderJavaLangObjectNull = (holder) != (null);
            if (holderJavaLangObjectNull) {


                // holder.phone
                MutableLiveData<String> holderPhone1 = null;
                // holder.phone != null
                boolean holderPhoneJavaLangObjectNull = false;

                holderPhone1 = holder.getPhoneInfo();

                holderPhoneJavaLangObjectNull = (holderPhone1) != (null);
                if (holderPhoneJavaLangObjectNull) {




                    // setValue notifies this binding through slot 0, which raises bit 0x1 and
                    // sends the same text back to mboundView1 on the next pass. As with any
                    // LiveData.setValue, this must run on the main thread.
                    holderPhone1.setValue(holderPhone);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same as the phone listener, but it reads mboundView3 and writes to holder.getFaxInfo(),
        // which is observed in slot 5 and raises bit 0x20.
        @Override
        public void onChange() {
            // Inverse of holder.fax
            String holderFax = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // holder
            BillingAddressFieldHolder holder = mHolder;
            // holder != null
            boolean holderJavaLangObjectNull = false;

            holderJavaLangObjectNull = (holder) != (null);
            if (holderJavaLangObjectNull) {


                // holder.fax
                MutableLiveData<String> holderFax1 = null;
                // holder.fax != null
                boolean holderFaxJavaLangObjectNull = false;

                holderFax1 = holder.getFaxInfo();

                holderFaxJavaLangObjectNull = (holderFax1) != (null);
                if (holderFaxJavaLangObjectNull) {




                    holderFax1.setValue(holderFax);
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    public PhoneFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills a 4-entry array whose indexes 0–3 are the two layouts and two inputs
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhoneFormBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching the cases handled in onFieldChange.
        super(bindingComponent, root[0]
            , 6
        );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.v2.util.view.PhoneTextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.v2.util.view.PhoneTextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only bit 0x80, which every mask contains, so the first executeBindings reads every
        // value and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including 0x80 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because 0x80 already selects every step and other bits
            // would add nothing.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class request a rebind, and unknown slots return false so nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onTextPrimaryChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFlagPrimaryChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTextSecondaryChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFlagSecondaryChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTextTertiaryChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTextQuaternaryChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextPrimaryChanged(MutableLiveData<java.lang.String> HolderPhone, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, raises the bit. Any other
        // id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds faxField's scroll flag and raises 0x2.
     */
    private boolean onFlagPrimaryChanged(MutableLiveData<java.lang.Boolean> HolderFaxFieldScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds faxField's error text and raises 0x4.
     */
    private boolean onTextSecondaryChanged(MutableLiveData<java.lang.String> HolderFaxFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds phoneField's scroll flag and raises 0x8.
     */
    private boolean onFlagSecondaryChanged(MutableLiveData<java.lang.Boolean> HolderPhoneFieldScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds phoneField's error text and raises 0x10.
     */
    private boolean onTextTertiaryChanged(MutableLiveData<java.lang.String> HolderPhoneFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the fax text and raises 0x20.
     */
    private boolean onTextQuaternaryChanged(MutableLiveData<java.lang.String> HolderFax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the id this binding accepts for the holder. Any other id is not applied and
        // returns false.
        if (32 == variableId) {
            setHolder((BillingAddressFieldHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable BillingAddressFieldHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x40 is in every data mask but not in 0x80, so a new holder refreshes all values
            // and validators without reattaching the text watchers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so bits raised while views are being
            // updated stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // holder
        BillingAddressFieldHolder holder = mHolder;
        // holder.phone.value
        java.lang.String holderPhoneValue = null;
        // holder.faxField
        FieldState<String> holderFaxField = null;
        // holder.faxField.scroll.value
        java.lang.Boolean holderFaxFieldScrollValue = null;
        // holder.faxField.error.value
        java.lang.String holderFaxFieldErrorValue = null;
        // holder.fax.value
        java.lang.String holderFaxValue = null;
        // holder.phoneField
        FieldState<String> holderPhoneField = null;
        // holder.phoneField.scroll.value
        java.lang.Boolean holderPhoneFieldScrollValue = null;
        // holder.phoneField.error.value
        java.lang.String holderPhoneFieldErrorValue = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Example: typing in the phone field raises only 0x1. 0x1 & 0xc1 is nonzero, but 0xc6,
            // 0xe0 and 0xd8 give 0, so only the phone text is re-read and only the
            // setTextIfDifferent on mboundView1 runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                // holder.phone
                LiveData<java.lang.String> holderPhone = null;
                if (holder != null) {
                    holderPhone = holder.getPhoneInfo();
                }

                // Registering slot 0 again with the new or null LiveData replaces the earlier
                // observer, so a replaced holder's phone data no longer marks this binding dirty.
                updateLiveDataRegistration(0, holderPhone);

                if (holderPhone != null) {
                    holderPhoneValue = holderPhone.getValue();
                }
            }

            if ((dirtyFlags & 0xc6L) != 0) {
                if (holder != null) {
                    // faxField is fetched if its scroll bit, its error bit, the holder bit or the
                    // full bit is set. A null holder leaves it null, so both values below stay
                    // null.
                    holderFaxField = holder.getFaxValidatorController();
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    // holder.faxField.scroll
                    LiveData<java.lang.Boolean> holderFaxFieldScroll = null;
                    if (holderFaxField != null) {
                        holderFaxFieldScroll = holderFaxField.getInvalidFlag();
                    }

                    updateLiveDataRegistration(1, holderFaxFieldScroll);

                    if (holderFaxFieldScroll != null) {
                        holderFaxFieldScrollValue = holderFaxFieldScroll.getValue();
                    }
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    // holder.faxField.error
                    LiveData<java.lang.String> holderFaxFieldError = null;
                    if (holderFaxField != null) {
                        holderFaxFieldError = holderFaxField.getErrorMessage();
                    }

                    updateLiveDataRegistration(2, holderFaxFieldError);

                    if (holderFaxFieldError != null) {
                        holderFaxFieldErrorValue = holderFaxFieldError.getValue();
                    }
                }
            }

            // 0xe0 is the fax text bit 0x20 plus the holder and full bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                // holder.fax
                LiveData<java.lang.String> holderFax = null;
                if (holder != null) {
                    holderFax = holder.getFaxInfo();
                }

                updateLiveDataRegistration(5, holderFax);

                if (holderFax != null) {
                    holderFaxValue = holderFax.getValue();
                }
            }

            // Like the fax block, but for phoneField, using slots 3 and 4 and bits 0x8 and 0x10.
            if ((dirtyFlags & 0xd8L) != 0) {
                if (holder != null) {
                    holderPhoneField = holder.getPhoneValidatorController();
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    // holder.phoneField.scroll
                    LiveData<java.lang.Boolean> holderPhoneFieldScroll = null;
                    if (holderPhoneField != null) {
                        holderPhoneFieldScroll = holderPhoneField.getInvalidFlag();
                    }

                    updateLiveDataRegistration(3, holderPhoneFieldScroll);

                    if (holderPhoneFieldScroll != null) {
                        holderPhoneFieldScrollValue = holderPhoneFieldScroll.getValue();
                    }
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                    // holder.phoneField.error
                    LiveData<java.lang.String> holderPhoneFieldError = null;
                    if (holderPhoneField != null) {
                        holderPhoneFieldError = holderPhoneField.getErrorMessage();
                    }

                    updateLiveDataRegistration(4, holderPhoneFieldError);

                    if (holderPhoneFieldError != null) {
                        holderPhoneFieldErrorValue = holderPhoneFieldError.getValue();
                    }
                }
            }
        }

        // The phone error goes to the outer layout mboundView0, not the input. A null value comes
        // through when the holder, field or error LiveData is missing.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextInputViewKt.setErrorText(this.mboundView0, holderPhoneFieldErrorValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // holderPhoneFieldScrollValue is a Boolean that may be null for the same reasons.
            ViewBindings.scrollIntoView(this.mboundView0, holderPhoneFieldScrollValue);
        }
        // The validators depend only on the field objects, so they are rebound only when the
        // holder changes or on a full rebind. Both objects were fetched above, because 0xc0 is in
        // both 0xc6 and 0xd8.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextInputViewKt.bindValidator(this.mboundView0, holderPhoneField, null, null);
            TextInputViewKt.bindValidator(this.mboundView2, holderFaxField, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfDifferent(this.mboundView1, holderPhoneValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // two-way text listeners are attached only on a full rebind
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Fax error and scroll go to mboundView2, mirroring the phone handling on mboundView0.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextInputViewKt.setErrorText(this.mboundView2, holderFaxFieldErrorValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindings.scrollIntoView(this.mboundView2, holderFaxFieldScrollValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Runs for bit 0x20, which the fax listener's setValue raises, as well as on a holder
            // change or a full rebind.
            app.binding.adapters.TextViewBindingAdapter.setTextIfDifferent(this.mboundView3, holderFaxValue);
        }
    }
}
