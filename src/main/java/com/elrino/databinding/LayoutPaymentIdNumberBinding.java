/*
 * Binds an identity-number text field to its view model in both directions. Three view-model
 * LiveData values (the number text, an error flag and the validation error message) are registered
 * as observed fields 0 to 2. When one changes, onFieldChange sets its dirty bit, and
 * executeBindings rereads and applies only the affected parts. Typed text flows back through an
 * after-text-changed callback into the view model, and the end icon calls the view model through a
 * cached function object. Bit 0x8 marks a new view model and 0x10 a full refresh, and either of
 * them refreshes every part.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.TextInputLayoutKt;
import app.binding.views.TextInputViewKt;
import app.config.FieldState;
import app.providers.submit.IdentityRequirementViewModel2;
import com.elrino.generated.callback.AfterTextChangedCallback;

public class LayoutPaymentIdNumberBinding extends IdentityRequirementBinding implements AfterTextChangedCallback.AfterTextChangedListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    /**
     * Cached and reused across rebinds; each pass that has a view model points it at the current
     * one instead of allocating a new function.
     */
    private ViewModelTriggerFunction mViewModelTriggerFunction;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    private final com.v2.ui.commonviews.GGTextInputEditText mboundView2;
    // callbacks
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAfterTextChangedCallback;

    public LayoutPaymentIdNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentIdNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observer slots, matching the local field ids 0, 1 and 2 used with
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 3);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (com.v2.ui.commonviews.GGTextInputEditText) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mAfterTextChangedCallback = new AfterTextChangedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit 0x10 so the next pass applies every part, including the
            // text watcher that is only installed under that bit.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        IdentityRequirementViewModel2 viewModel = mViewModel;
        // viewModel.identityNumber.value
        java.lang.String inputDataStringGet = null;
        // viewModel.identityNumberErrorFlag.value
        java.lang.Boolean identityNumberErrorFlagBooleanGet = null;
        // viewModel != null ? (viewModel::onEndIconClick) : null
        ViewModelTriggerFunction realInputDataViewModelOnEndIconClick = null;
        // viewModel.validationResult
        FieldState<java.lang.String> inputDataViewModelValidationResultFieldStateString = null;
        // viewModel.validationResult.errorMessage.value
        java.lang.String observeViewModelIdentityNumberStringLiveDataGet = null;

        // 0x1f is any of the five bits, so nothing is read from the view model when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the number text (0x1), a new view model (0x8) or a full refresh (0x10). For
            // example, a text change alone gives 0x1, which passes here but fails 0x1a, 0x18 and
            // 0x1c, so only the EditText text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stringJavaLangString = null;
                if (viewModel != null) {
                    // read viewModel.getIdentityNumber()
                    stringJavaLangString = viewModel.getIdentityNumber();
                }
                // Called even when the LiveData is null, so slot 0 always follows the current view
                // model's number LiveData.
                updateLiveDataRegistration(0, stringJavaLangString);

                if (stringJavaLangString != null) {
                    inputDataStringGet = stringJavaLangString.getValue();
                }
            }
            // 0x1a adds the error-flag bit 0x2 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> observeViewModelIdentityNumberErrorFlagBoolean = null;
                if (viewModel != null) {
                    // read viewModel.getIdentityNumberErrorFlag()
                    observeViewModelIdentityNumberErrorFlagBoolean = viewModel.getIdentityNumberErrorFlag();
                }
                updateLiveDataRegistration(1, observeViewModelIdentityNumberErrorFlagBoolean);

                if (observeViewModelIdentityNumberErrorFlagBoolean != null) {
                    identityNumberErrorFlagBooleanGet = observeViewModelIdentityNumberErrorFlagBoolean.getValue();
                }
            }
            // Without a view model the end-icon handler stays null, and that null is what reaches
            // setEndIconClickListener below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read (viewModel::onEndIconClick)
                ViewModelTriggerFunction viewModelTriggerFunction = mViewModelTriggerFunction;
                if (viewModelTriggerFunction == null) {
                    viewModelTriggerFunction = new ViewModelTriggerFunction();
                    mViewModelTriggerFunction = viewModelTriggerFunction;
                }
                realInputDataViewModelOnEndIconClick = viewModelTriggerFunction.bind(viewModel);
            }
            // 0x1c covers the error-message bit 0x4; the validation result itself is also read
            // here and later reused by bindValidator.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getValidationResult()
                    inputDataViewModelValidationResultFieldStateString = viewModel.getValidationResult();
                }
                androidx.lifecycle.LiveData<java.lang.String> observeViewModelIdentityNumberStringLiveData = null;
                if (inputDataViewModelValidationResultFieldStateString != null) {
                    // read viewModel.validationResult.errorMessage
                    observeViewModelIdentityNumberStringLiveData = inputDataViewModelValidationResultFieldStateString.getErrorMessage();
                }
                updateLiveDataRegistration(2, observeViewModelIdentityNumberStringLiveData);

                if (observeViewModelIdentityNumberStringLiveData != null) {
                    observeViewModelIdentityNumberStringLiveDataGet = observeViewModelIdentityNumberStringLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextInputViewKt.setErrorText(this.mboundView1, observeViewModelIdentityNumberStringLiveDataGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextInputLayoutKt.setEndIconClickListener(this.mboundView1, realInputDataViewModelOnEndIconClick);
            // Whenever this branch runs, bit 0x8 or 0x10 is set, so the 0x1c block above has also
            // run and the validation result has been read rather than left at its initial null.
            TextInputViewKt.bindValidator(this.mboundView1, inputDataViewModelValidationResultFieldStateString, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The error text that goes with the flag comes from a string resource read through the
            // field's own resources.
            TextInputLayoutKt.setErrorIfChecked(this.mboundView1, identityNumberErrorFlagBooleanGet, this.mboundView1.getResources().getString(com.elrino.R.string.tc_identity_number_error));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inputDataStringGet);
        }
        // The text watcher is attached only on a full refresh; it reads mViewModel each time the
        // text changes, so a later setViewModel needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, mAfterTextChangedCallback, null);
        }
    }

    /**
     * Forwards the edited text as a String to onIdentityNumberChanged, and does nothing when no
     * view model is set or the editable is null; the flag argument is not consulted.
     */
    @Override
    public final void notifyAfterTextChanged(int flag, android.text.Editable editable) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null && input != null
        boolean viewModelJavaLangObjectNullInputJavaLangObjectNull = false;
        // viewModel
        IdentityRequirementViewModel2 viewModel = mViewModel;
        // input != null
        boolean inputJavaLangObjectNull = false;
        // input
        android.text.Editable input = editable;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            inputJavaLangObjectNull = (input) != (null);
            viewModelJavaLangObjectNullInputJavaLangObjectNull = (viewModelJavaLangObjectNull) && (inputJavaLangObjectNull);
            if (viewModelJavaLangObjectNullInputJavaLangObjectNull) {

                // read input.toString()
                input.toString();
                viewModel.onIdentityNumberChanged(input.toString());
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 number text, 1
        // error flag, 2 validation error message; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveDataStringChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onInputTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a dirty bit, here and in the two handlers below; any other id returns
     * false and requests no rebind.
     */
    private boolean onLiveDataStringChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelIdentityNumber, int fieldId) {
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
    private boolean onBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIdentityNumberErrorFlag, int fieldId) {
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
    private boolean onInputTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> InputDataInputText, int fieldId) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 must stay equal to the id passed to notifyPropertyChanged(81) in setViewModel.
        if (81 == variableId) {
            setViewModel((IdentityRequirementViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IdentityRequirementViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 alone passes every mask in executeBindings, so a new view model re-reads all
            // three LiveData values and rebinds the end icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.identityNumber
        flag 1 (0x2L): viewModel.identityNumberErrorFlag
        flag 2 (0x4L): viewModel.validationResult.errorMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public static class ViewModelTriggerFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private IdentityRequirementViewModel2 value;
        @Override
        public kotlin.Unit invoke() {
            value.onEndIconClick();
            return null;
        }
        /**
         * Stores the view model and returns itself, or null when given null so the caller installs
         * no handler; invoke calls onEndIconClick on whatever bind last stored.
         */
        public ViewModelTriggerFunction bind(IdentityRequirementViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
