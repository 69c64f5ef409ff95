/*
 * Two-way binds a FormFieldHolder to a text input. The holder's text LiveData fills the edit text,
 * and typing writes back into that LiveData through an InverseBindingListener. The holder's
 * validator supplies an invalid flag and an error message, both LiveData; these drive the layout's
 * error text and a scroll-into-view call, and the validator itself is attached to the layout.
 * setHolder sets bit 8 and requests a rebind, and executeBindings registers observers on the three
 * LiveData and applies only the parts whose bits are set. Each LiveData emission comes back
 * through onFieldChange as its own bit.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import account.state.FormFieldHolder;
import app.config.FieldState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputBinding2 extends DataHolderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created in the constructor and attached as a text watcher only on a pass that has the
     * full-invalidate bit set.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    /**
     * Dirty bits are 1 validator invalid flag, 2 validator error message, 4 holder text, 8 holder
     * and 16 invalidate all. The field starts at -1 until the constructor's invalidateAll sets it
     * to 16.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextInputLayout mboundView0;

    @NonNull
    private final TextInputEditText mboundView1;

    public TextInputBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 1, the validator's error-message LiveData; sets bit 2.
     */
    private boolean onErrorMessageChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the validator's invalid-flag LiveData registered in executeBindings;
     * sets bit 1.
     */
    private boolean onHolderVisibleChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the holder's text LiveData; sets bit 4 so the edit text is refreshed.
     */
    private boolean onHolderErrorChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits decide.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask of executeBindings and is the only bit that installs the
            // text watcher.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls: 0 invalid flag, 1 error
        // message, 2 holder text. Unknown ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onHolderErrorChanged((MutableLiveData) object, fieldId);
            }
            return onErrorMessageChanged((MutableLiveData) object, fieldId);
        }
        return onHolderVisibleChanged((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the id setHolder notifies; a value of another type makes the cast throw.
        if (32 != variableId) {
            return false;
        }
        setHolder((FormFieldHolder) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FormFieldHolder formFieldHolder = this.mHolder;
        String text;
        FieldState<String> validator;
        Boolean invalid;
        String errorMessage;
        // Each mask combines the holder bit 8 and invalidate bit 16 with its source bit: 28 for
        // text (4), 25 for the invalid flag (1) and 26 for the error message (2). Mask 27 fetches
        // the validator when either of its LiveData or the holder changed.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> textLiveData = formFieldHolder != null ? formFieldHolder.getLiveData() : null;
                updateLiveDataRegistration(2, textLiveData);
                text = textLiveData != null ? textLiveData.getValue() : null;
            } else {
                text = null;
            }
            if ((dirtyFlags & 27) != 0) {
                validator = formFieldHolder != null ? formFieldHolder.getValidator() : null;
                if ((dirtyFlags & 25) != 0) {
                    // Registering slot 0 moves the observer to the current validator's flag. A
                    // null holder or validator clears the slot and leaves invalid null.
                    LiveData<Boolean> invalidLiveData = validator != null ? validator.getInvalidFlag() : null;
                    updateLiveDataRegistration(0, invalidLiveData);
                    invalid = invalidLiveData != null ? invalidLiveData.getValue() : null;
                } else {
                    invalid = null;
                }
                if ((dirtyFlags & 26) != 0) {
                    LiveData<String> errorMessageLiveData = validator != null ? validator.getErrorMessage() : null;
                    updateLiveDataRegistration(1, errorMessageLiveData);
                    errorMessage = errorMessageLiveData != null ? errorMessageLiveData.getValue() : null;
                } else {
                    errorMessage = null;
                }
            } else {
                validator = null;
                invalid = null;
                errorMessage = null;
            }
        } else {
            validator = null;
            text = null;
            invalid = null;
            errorMessage = null;
        }
        if ((dirtyFlags & 26) != 0) {
            TextInputViewKt.setErrorText(this.mboundView0, errorMessage);
        }
        if ((dirtyFlags & 25) != 0) {
            // The Boolean is passed as is and may be null; it is not unboxed here.
            ViewBindings.scrollIntoView(this.mboundView0, invalid);
        }
        if ((dirtyFlags & 24) != 0) {
            // The validator is attached only when the holder changes or everything is invalidated,
            // not when its LiveData emit.
            TextInputViewKt.bindValidator(this.mboundView0, validator, null, null);
        }
        if ((dirtyFlags & 28) != 0) {
            // Round trip: typing runs the listener, which sets the LiveData; that sets bit 4, and
            // this call then receives the same text.
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 16) != 0) {
            // Installed only on the pass started by the constructor's invalidateAll. The listener
            // reads mHolder on every change, so it keeps following whichever holder is set later.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mboundView1androidTextAttrChanged);
        }
    }

    public void setHolder(@Nullable FormFieldHolder formFieldHolder) {
        // The holder is stored before bit 8 is set, so the pass requested below reads the new
        // holder.
        this.mHolder = formFieldHolder;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private TextInputBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 3 is the number of observable slots, ids 0 to 2.
        super(dataBindingComponent, view, 3);
        // Writes text typed into the field back to the holder's live data.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Nothing is written when the holder or its LiveData is null. LiveData.setValue
                // must run on the main thread, which is where text-change callbacks are delivered.
                String textString = TextViewBindingAdapter.getTextString(TextInputBinding2.this.mboundView1);
                FormFieldHolder formFieldHolder = TextInputBinding2.this.mHolder;
                if (formFieldHolder != null) {
                    MutableLiveData<String> liveData = formFieldHolder.getLiveData();
                    if (liveData != null) {
                        liveData.setValue(textString);
                    }
                }
            }
        };
        TextInputLayout textInputLayout = (TextInputLayout) views[0];
        this.mboundView0 = textInputLayout;
        textInputLayout.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) views[1];
        this.mboundView1 = textInputEditText;
        textInputEditText.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass,
        // which also installs the text watcher.
        setRootTag(view);
        invalidateAll();
    }
}
