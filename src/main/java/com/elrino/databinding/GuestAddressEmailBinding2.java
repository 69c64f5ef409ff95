/*
 * Binds an email input field and its surrounding TextInputLayout to an EmailLiveDataHolder in both
 * directions. Four observed LiveData sources each set one dirty bit through onFieldChange: the
 * validator's error message (bit 1), its invalid flag (bit 2), the logged-in flag (bit 4) and the
 * email text (bit 8). setHolder adds bit 16, and invalidateAll sets bit 32. executeBindings reads
 * and clears the bits under the lock, then reapplies only the view properties whose bits are set.
 * Text the user types flows back into the holder's email LiveData through the inverse listener
 * built in the constructor.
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

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.membership.form.EmailLiveDataHolder;
import app.config.FieldState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class GuestAddressEmailBinding2 extends GuestAddressEmailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Outer TextInputLayout, taken from index 0 of the mapped views; it receives alpha, error
     * text, scrolling and the validator.
     */
    private final TextInputLayout mboundView0;
    /**
     * Inverse listener that copies typed text into the holder; it is attached once, when bit 32 is
     * bound.
     */
    private InverseBindingListener guestAddressEmailEdtandroidTextAttrChanged;
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * narrows it to 32.
     */
    private long mDirtyFlags = -1;

    public GuestAddressEmailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's two bound views into an array that the private constructor reads
        // by index: 0 is the TextInputLayout and 1 is the edit text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeHintText((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeErrorEnabled((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeEnabled((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeEmailText((MutableLiveData) object, fieldId);
    }

    /**
     * Although the name says hint, slot 0 holds the validator's error-message LiveData; its bit 1
     * is picked up by mask 49 (32+16+1).
     */
    private boolean onChangeHintText(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the validator's invalid-flag LiveData; bit 2 is picked up by mask 50 (32+16+2).
     */
    private boolean onChangeErrorEnabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 holds the holder's logged-in LiveData; bit 4 is picked up by mask 52 (32+16+4), which
     * drives enabled state and alpha.
     */
    private boolean onChangeEnabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 holds the holder's email LiveData; bit 8 is picked up by mask 56 (32+16+8), which
     * rewrites the field's text.
     */
    private boolean onChangeEmailText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (32 != variableId) {
            return false;
        }
        setHolder((EmailLiveDataHolder) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    private GuestAddressEmailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 given to the superclass is the number of observer slots, matching localFieldId
        // values 0 to 3.
        super(dataBindingComponent, view, 4, (TextInputEditText) bindings[1]);
        // Writes text typed into the email field back into the holder's email.
        this.guestAddressEmailEdtandroidTextAttrChanged = new InverseBindingListener() {

            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(GuestAddressEmailBinding2.this.guestAddressEmailEdt);
                EmailLiveDataHolder emailLiveDataHolder = GuestAddressEmailBinding2.this.mHolder;
                // With no holder, or a holder whose email LiveData is null, the typed text is
                // simply not stored.
                if (emailLiveDataHolder != null) {
                    MutableLiveData<String> email = emailLiveDataHolder.getEmail();
                    if (email != null) {
                        email.setValue(textString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        this.guestAddressEmailEdt.setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[0];
        this.mboundView0 = textInputLayout;
        textInputLayout.setTag(null);
        setRootTag(view);
        // Schedules the first full bind; until setHolder runs, every value binds as null.
        invalidateAll();
    }

    @Override // com.elrino.databinding.GuestAddressEmailBinding
    public void setHolder(EmailLiveDataHolder emailLiveDataHolder) {
        this.mHolder = emailLiveDataHolder;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Tells anything observing this binding that variable id 32, the holder, changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        float alpha;
        String email;
        FieldState<String> fieldState;
        String errorMessage;
        Boolean invalid;
        MutableLiveData<Boolean> loggedInLiveData;
        MutableLiveData<String> emailLiveData;
        // The bits are copied and cleared under the same lock the change handlers use. A change
        // that arrives during binding therefore sets a fresh bit and causes another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmailLiveDataHolder emailLiveDataHolder = this.mHolder;
        boolean enabled = false;
        // 63 covers bits 1 to 32; if none are set, nothing is read and the views are left as they
        // are.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 52) != 0) {
                if (emailLiveDataHolder != null) {
                    loggedInLiveData = emailLiveDataHolder.getLoggedIn();
                } else {
                    loggedInLiveData = null;
                }
                // Registering slot 2 swaps out whatever LiveData was observed there before, so a
                // replaced holder's flag stops triggering rebinds.
                updateLiveDataRegistration(2, loggedInLiveData);
                // safeUnbox turns a null Boolean into false, so a missing holder or an unset value
                // counts as not logged in.
                boolean loggedIn = ViewDataBinding.safeUnbox(loggedInLiveData != null ? loggedInLiveData.getValue() : null);
                if ((dirtyFlags & 52) != 0) {
                    if (loggedIn) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // A disabled field is shown dimmed.
                if (loggedIn) {
                    // Worked case: loggedIn true gives alpha 0.5 and leaves enabled false;
                    // loggedIn false gives alpha 1.0 and enabled true.
                    alpha = 0.5f;
                } else {
                    alpha = 1.0f;
                }
                if (!loggedIn) {
                    enabled = true;
                }
            } else {
                // These placeholders are never applied, because the view update below tests the
                // same mask 52.
                alpha = 0.0f;
                enabled = false;
            }
            if ((56 & dirtyFlags) != 0) {
                if (emailLiveDataHolder != null) {
                    emailLiveData = emailLiveDataHolder.getEmail();
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(3, emailLiveData);
                if (emailLiveData != null) {
                    email = emailLiveData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // 51 is 32+16+2+1, so the validator is fetched when the holder, its error message or
            // its invalid flag changed, or when everything is invalidated.
            if ((51 & dirtyFlags) != 0) {
                if (emailLiveDataHolder != null) {
                    fieldState = emailLiveDataHolder.getEmailValidatorController();
                } else {
                    fieldState = null;
                }
                // Mask 49 re-reads only the error message, leaving the invalid flag alone when
                // just bit 2 fired.
                if ((49 & dirtyFlags) != 0) {
                    LiveData<String> errorMessageLiveData;
                    if (fieldState != null) {
                        errorMessageLiveData = fieldState.getErrorMessage();
                    } else {
                        errorMessageLiveData = null;
                    }
                    // A null validator registers null in slot 0, which drops any earlier
                    // error-message observer.
                    updateLiveDataRegistration(0, errorMessageLiveData);
                    if (errorMessageLiveData != null) {
                        errorMessage = errorMessageLiveData.getValue();
                    } else {
                        errorMessage = null;
                    }
                } else {
                    errorMessage = null;
                }
                // Mask 50 re-reads only the invalid flag, which may be null when the validator or
                // its value is missing.
                if ((50 & dirtyFlags) != 0) {
                    LiveData<Boolean> invalidLiveData;
                    if (fieldState != null) {
                        invalidLiveData = fieldState.getInvalidFlag();
                    } else {
                        invalidLiveData = null;
                    }
                    updateLiveDataRegistration(1, invalidLiveData);
                    if (invalidLiveData != null) {
                        invalid = invalidLiveData.getValue();
                    } else {
                        invalid = null;
                    }
                } else {
                    invalid = null;
                }
            } else {
                fieldState = null;
                errorMessage = null;
                invalid = null;
            }
        } else {
            fieldState = null;
            errorMessage = null;
            email = null;
            invalid = null;
            alpha = 0.0f;
        }
        if ((dirtyFlags & 52) != 0) {
            this.guestAddressEmailEdt.setEnabled(enabled);
            // View.setAlpha exists only from API level 11, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(alpha);
            }
        }
        if ((56 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the write-back listener from looping with this update.
            TextViewBindingAdapter.setText(this.guestAddressEmailEdt, email);
        }
        // Only bit 32 attaches the watcher, so it is installed on the first full bind and not
        // again on each holder change.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.guestAddressEmailEdt, null, null, null, this.guestAddressEmailEdtandroidTextAttrChanged);
        }
        if ((49 & dirtyFlags) != 0) {
            TextInputViewKt.setErrorText(this.mboundView0, errorMessage);
        }
        if ((50 & dirtyFlags) != 0) {
            // Passes the invalid flag as read, which may be null.
            ViewBindings.scrollIntoView(this.mboundView0, invalid);
        }
        // 48 is 32+16, so the validator is rebound only for a new holder or a full rebind, not
        // when its own LiveData change.
        if ((dirtyFlags & 48) != 0) {
            TextInputViewKt.bindValidator(this.mboundView0, fieldState, null, null);
        }
    }
}
