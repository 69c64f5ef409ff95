/*
 * Binds one name text field, a TextInputEditText inside a TextInputLayout, to a NameField holder.
 * Text flows both ways: executeBindings pushes the holder's name LiveData into the edit text, and
 * the inverse listener writes what the user types back into that same LiveData. Three LiveData
 * values are observed under local ids 0 to 2: the validator's invalid flag, the name text and the
 * validator's error message. Each change sets one dirty bit, so the next pass updates only the
 * views that depend on it; the holder also supplies an input filter and the validator bound to the
 * layout.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import account.state.NameField;
import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.config.FieldState;
import textfilter.NonLetterFilter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NameInputBinding2 extends NameInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs on each user edit once executeBindings has installed it as the text watcher. It reads
     * mHolder at call time, so it follows a holder swapped in later. It drops the text when there
     * is no holder or the holder's name LiveData is null. Writing the value can fire the local id
     * 1 observer, which sets bit 2 for the next pass.
     */
    private androidx.databinding.InverseBindingListener editTextNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int hasText;
            androidx.lifecycle.MutableLiveData<String> text;
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(NameInputBinding2.this.editTextName);
            NameField mHolder = NameInputBinding2.this.mHolder;
            hasText = 0;
            if ((mHolder != null ? 1 : 0) != 0) {
                text = mHolder.getName();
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

    public NameInputBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 2 is the number of view slots: the layout at slot 0 and the edit text at slot 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local id 1, the name text LiveData. Only fieldId 0 counts, and it marks bit 2.
     */
    private boolean onChangeNameText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local id 2, the validator's error message, and marks bit 4.
     */
    private boolean onChangeNameError(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Despite its name, it handles local id 0, which executeBindings registers to the validator's
     * invalid flag; it marks bit 0.
     */
    private boolean onChangeNameEnabled(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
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
            // Sets only bit 4. Every mask in executeBindings includes 16, so this redoes all
            // views, and it is also the only bit that installs the text watcher.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local id to the handler for the LiveData registered under it; an unknown id
        // returns false, so no rebind follows.
        if (localFieldId == 0) {
            return onChangeNameEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeNameText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeNameError((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 32 is the holder's variable id; any other id returns false.
        if (32 != variableId) {
            return false;
        }
        setHolder((NameField) variable);
        return true;
    }

    @Override
    public void setHolder(NameField nameField) {
        this.mHolder = nameField;
        synchronized (this) {
            // Bit 8 is in every mask except the watcher's 16, so a new holder re-reads every value
            // but keeps the installed watcher.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock so that changes arriving mid-pass survive for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NameField nameField = this.mHolder;
        FieldState<String> fieldState;
        Boolean scrollRequest;
        String errorText;
        NonLetterFilter nonLetterFilter;
        String text;
        // 31 is every bit. 29 (bits 0, 2, 3 and 4) gates fetching the validator, because both the
        // invalid flag and the error message come from it.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 29) != 0) {
                if (nameField != null) {
                    fieldState = nameField.getValidatorController();
                } else {
                    fieldState = null;
                }
                // 25 (bits 0, 3 and 4) re-reads the invalid flag. Example: a change to the error
                // message alone gives dirtyFlags 4, and 4 & 25 is 0, so this read and the final
                // scroll call are skipped. Since 4 & 28 is 4, only the error text is updated.
                if ((dirtyFlags & 25) != 0) {
                    LiveData liveData;
                    if (fieldState != null) {
                        liveData = fieldState.getInvalidFlag();
                    } else {
                        liveData = null;
                    }
                    // Registering under id 0 replaces any earlier observer for that id; a null
                    // LiveData only removes it, so a dropped holder stops being watched.
                    updateLiveDataRegistration(0, liveData);
                    if (liveData != null) {
                        scrollRequest = (Boolean) liveData.getValue();
                    } else {
                        scrollRequest = null;
                    }
                } else {
                    scrollRequest = null;
                }
                // 28 (bits 2, 3 and 4) re-reads the error message when it changed, the holder
                // changed or everything is redone.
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
            // 24 means holder or full rebind only. The filter is not observed, so it is fetched
            // again only when the holder changes.
            if ((dirtyFlags & 24) != 0 && nameField != null) {
                nonLetterFilter = nameField.getRules();
            } else {
                nonLetterFilter = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData liveData;
                if (nameField != null) {
                    liveData = nameField.getName();
                } else {
                    liveData = null;
                }
                // Id 1 is the LiveData the inverse listener writes into.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    text = (String) liveData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            text = null;
            fieldState = null;
            scrollRequest = null;
            errorText = null;
            nonLetterFilter = null;
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, text);
        }
        // The filter and the validator are applied only when the holder changes or everything is
        // redone, not on a text or error update.
        if ((dirtyFlags & 24) != 0) {
            EditTextFilterKt.addInputFilter(this.editTextName, nonLetterFilter);
            TextInputViewKt.bindValidator(this.textInputLayoutName, fieldState, null, null);
        }
        if ((dirtyFlags & 16) != 0) {
            // Installs the inverse listener as the text watcher. This happens only on bit 4, which
            // the constructor's invalidateAll sets.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, null, null, null, this.editTextNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 28) != 0) {
            TextInputViewKt.setErrorText(this.textInputLayoutName, errorText);
        }
        if ((dirtyFlags & 25) != 0) {
            // The invalid-flag value goes to scrollIntoView; it is null when there is no holder or
            // validator.
            ViewBindings.scrollIntoView(this.textInputLayoutName, scrollRequest);
        }
    }

    private NameInputBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of local observer slots, ids 0 to 2. The edit text comes from slot 1 and
        // the layout from slot 0.
        super(dataBindingComponent, view, 3, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        this.editTextName.setTag(null);
        this.textInputLayoutName.setTag(null);
        setRootTag(view);
        // Queues the first full pass, which also attaches the text watcher.
        invalidateAll();
    }
}
