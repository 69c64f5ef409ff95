/*
 * Binds an input field layout, a TextInputLayout wrapping an edit text, to an
 * IdentityRequirementViewModel2. Three observed LiveData values (show-error flag, text, and the
 * field state's error message) plus the view model each own a bit in mDirtyFlags, and
 * executeBindings updates only the views whose bits are set. Typing reaches the view model through
 * mCallback37 and notifyAfterTextChanged. The end icon's click goes through the nested
 * TriggerExtraInfoClickHandler to the view model.
 */
package com.elrino.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.TextInputLayoutKt;
import app.binding.views.TextInputViewKt;
import app.providers.submit.IdentityRequirementViewModel2;
import app.config.FieldState;

import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.elrino.generated.callback.AfterTextChangedCallback;
import com.v2.ui.commonviews.GGTextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TriggerExtraInfoBinding extends ViewModelBinding implements AfterTextChangedCallback.AfterTextChangedListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * After-text-changed callback with source id 1; it is attached to the edit text only on a full
     * rebind.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback37;
    // 0x1-0x4: observed LiveData fields, 0x8: view model, 0x10: full rebind
    private long mDirtyFlags = -1;
    /**
     * Root layout; no binding expression writes to it after the constructor.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Receives the error text, end-icon click, validator and show-error state.
     */
    private final TextInputLayout mboundView1;

    /**
     * Receives the text value and the text watcher.
     */
    private final GGTextInputEditText mboundView2;
    /**
     * Created on first need and reused across passes.
     */
    private TriggerExtraInfoClickHandler mTriggerExtraInfoClickHandler;

    public TriggerExtraInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of 3 views: root, input layout and edit text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TriggerExtraInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 observable slots, matching local field ids 0 to 2 used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, view, 3);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        this.mCallback37 = new AfterTextChangedCallback(this, 1);
        invalidateAll();
    }

    /**
     * Slot 2, the field state's error-message LiveData; it sets bit 4, which rebinds the error
     * text and nothing else.
     */
    private boolean onChangeViewModelHint(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1, the text LiveData, setting bit 2.
     */
    private boolean onChangeViewModelText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0, the show-error LiveData, setting bit 1.
     */
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask in executeBindings, so all views are rebound and the
            // text watcher is attached.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 show-error, 1 text, 2 error message;
        // any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelText((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelHint((MutableLiveData) object, fieldId);
    }

    @Override
    public final void notifyAfterTextChanged(int sourceId, Editable editable) {
        IdentityRequirementViewModel2 identityRequirementViewModel2 = this.mViewModel;
        boolean viewModelNotNull = identityRequirementViewModel2 != null;
        // Input is dropped when no view model is set or the Editable is null; otherwise the
        // current string goes to onTextChanged.
        if (viewModelNotNull && editable != null) {
            editable.toString();
            identityRequirementViewModel2.onTextChanged(editable.toString());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only one variable id is accepted; any other id returns false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((IdentityRequirementViewModel2) variable);
        return true;
    }

    @Override
    public void setViewModel(IdentityRequirementViewModel2 identityRequirementViewModel2) {
        // Storing the view model before setting bit 8 makes the next pass read every value from
        // this instance.
        this.mViewModel = identityRequirementViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean showError;
        TriggerExtraInfoClickHandler triggerExtraInfoClickHandler;
        String text;
        FieldState<String> fieldState;
        String errorText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing under the lock lets changes that arrive mid-pass schedule
            // another pass.
            this.mDirtyFlags = 0;
        }
        IdentityRequirementViewModel2 identityRequirementViewModel2 = this.mViewModel;
        // Mask 31 is all bits. 25 is full, view model or show-error, 24 is full or view model, 26
        // adds text and 28 adds the error message. If only the text LiveData fires, the flags are
        // 2: 2 & 26 is non-zero, so only the edit text is set again.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> showErrorLiveData;
                if (identityRequirementViewModel2 != null) {
                    showErrorLiveData = identityRequirementViewModel2.getShowError();
                } else {
                    showErrorLiveData = null;
                }
                updateLiveDataRegistration(0, showErrorLiveData);
                if (showErrorLiveData != null) {
                    showError = showErrorLiveData.getValue();
                } else {
                    showError = null;
                }
            } else {
                showError = null;
            }
            // The click handler depends only on the view model, so a LiveData change alone does
            // not rebuild it.
            if ((dirtyFlags & 24) != 0 && identityRequirementViewModel2 != null) {
                TriggerExtraInfoClickHandler cachedHandler = this.mTriggerExtraInfoClickHandler;
                if (cachedHandler == null) {
                    cachedHandler = new TriggerExtraInfoClickHandler();
                    this.mTriggerExtraInfoClickHandler = cachedHandler;
                }
                triggerExtraInfoClickHandler = cachedHandler.withViewModel(identityRequirementViewModel2);
            } else {
                triggerExtraInfoClickHandler = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> textLiveData;
                if (identityRequirementViewModel2 != null) {
                    textLiveData = identityRequirementViewModel2.getText();
                } else {
                    textLiveData = null;
                }
                // Moves the slot 1 observer to this view model's text LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(1, textLiveData);
                if (textLiveData != null) {
                    text = textLiveData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // Every flag value that matches mask 24 also matches 28, so fieldState is always
            // filled when the validator is bound below.
            if ((dirtyFlags & 28) != 0) {
                if (identityRequirementViewModel2 != null) {
                    fieldState = identityRequirementViewModel2.getFieldState();
                } else {
                    fieldState = null;
                }
                LiveData<String> errorLiveData;
                if (fieldState != null) {
                    errorLiveData = fieldState.getErrorMessage();
                } else {
                    errorLiveData = null;
                }
                // Only the field state's error-message LiveData is observed; the field state
                // object itself is re-read only when the view model or a full rebind is flagged.
                updateLiveDataRegistration(2, errorLiveData);
                errorText = errorLiveData != null ? errorLiveData.getValue() : null;
            } else {
                fieldState = null;
                errorText = null;
            }
        } else {
            fieldState = null;
            showError = null;
            triggerExtraInfoClickHandler = null;
            text = null;
            errorText = null;
        }
        if ((dirtyFlags & 28) != 0) {
            TextInputViewKt.setErrorText(this.mboundView1, errorText);
        }
        if ((dirtyFlags & 24) != 0) {
            // The end-icon listener and the validator are rebound together only when the view
            // model changes or on a full rebind.
            TextInputLayoutKt.setEndIconClickListener(this.mboundView1, triggerExtraInfoClickHandler);
            TextInputViewKt.bindValidator(this.mboundView1, fieldState, null, null);
        }
        if ((dirtyFlags & 25) != 0) {
            TextInputLayout textInputLayout = this.mboundView1;
            // The error string comes from resources each time, so the show-error value alone
            // decides whether it applies.
            TextInputLayoutKt.setErrorIfChecked(textInputLayout, showError, textInputLayout.getResources().getString(R.string.vkn_error));
        }
        if ((dirtyFlags & 26) != 0) {
            // Writes the view model's text into the edit text when the text, the view model or a
            // full rebind is flagged.
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        if ((dirtyFlags & 16) != 0) {
            // Only the after-text-changed slot is filled, so editing is reported once per change,
            // after the text is updated.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, this.mCallback37, null);
        }
    }

    /**
     * Bridges the end icon's no-argument click callback to the view model's triggerExtraInfoClick.
     */
    public static class TriggerExtraInfoClickHandler implements Function0<Unit> {
        private IdentityRequirementViewModel2 value;

        @Override
        public Unit invoke() {
            this.value.triggerExtraInfoClick();
            return null;
        }

        public TriggerExtraInfoClickHandler withViewModel(IdentityRequirementViewModel2 identityRequirementViewModel2) {
            this.value = identityRequirementViewModel2;
            // Returns null for a null view model, so no listener is attached.
            return identityRequirementViewModel2 == null ? null : this;
        }
    }
}
