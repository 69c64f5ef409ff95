/*
 * Two-way binds a form field cell to a TextInputLayout with a surname edit text. Model changes
 * push the field's value into the edit text, its name as the layout hint, the IME action, and a
 * validator built from the field state; edits flow back through an inverse listener that writes
 * the text into the field. The field state's error-message LiveData, slot 0, feeds setErrorText,
 * and its invalid-flag LiveData, slot 1, feeds scrollIntoView, so each repaints alone when it
 * changes. The text watcher is attached once, on full invalidation.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SurnameInputBinding2 extends SurnameEditBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * The TextInputLayout root at index 0; it receives the hint, validator, error text and scroll
     * requests.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextSurnameattrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit through the watcher attached on full invalidation; it reads the
        // edit text's current string and stores it into the model's field, skipping when the model
        // or its field is null.
        @Override
        public void onChange() {
            // Inverse of cellModel.field.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSurname);
            // localize variables for thread safety
            // cellModel != null
            boolean cellModelJavaLangObjectNull = false;
            // cellModel
            cargo.form.CargoFieldCell cellModel = mCellModel;
            // cellModel.field
            app.obvolio.ObvoLioField cellModelField = null;
            // cellModel.field != null
            boolean cellModelFieldJavaLangObjectNull = false;

            cellModelJavaLangObjectNull = (cellModel) != (null);
            if (cellModelJavaLangObjectNull) {
                cellModelField = cellModel.getField();

                cellModelFieldJavaLangObjectNull = (cellModelField) != (null);
                if (cellModelFieldJavaLangObjectNull) {
                    // Writing here raises no dirty bit, since the field's value is not observed,
                    // so the edit text is not rewritten by its own input; it is refreshed only on
                    // model change or full invalidation.
                    cellModelField.setValue(callbackArg_0);
                }
            }
        }
    };
    // Dirty flags: 0x1 error message, 0x2 invalid state, 0x4 cellModel, 0x8 invalidate all
    private  long mDirtyFlags = -1L;

    public SurnameInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 2 holds the layout at index 0 and the edit text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SurnameInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields, matching LiveData slots 0 and 1 registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.editTextSurname.setTag(null);
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the 0x8 branch once so the text watcher is attached and all values are first bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested below, so all branches rerun.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; others return false and a wrong type fails at the cast.
        if (17 == variableId) {
            setCellModel((cargo.form.CargoFieldCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(cargo.form.CargoFieldCell CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // 0x4 falls in the 0xc, 0xd and 0xe masks, so a new model rereads everything and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field state's error-message LiveData and slot 1 its invalid-flag LiveData,
        // as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onValidChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the error-message LiveData: a value change raises 0x1 so only the error text
     * is rebound, and returning true reports that a rebind is needed.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CellModelFieldValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, the invalid-flag LiveData: raises 0x2 so only the scroll binding reruns.
     */
    private boolean onValidChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CellModelFieldValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps changes made during binding for a later
            // pass.
            mDirtyFlags = 0;
        }
        // cellModel.field.value
        java.lang.String cellModelFieldValueString = null;
        int cellModelImeAction = 0;
        // cellModel.field.name
        java.lang.String javaLangObjectNullCellModelFieldName = null;
        // cellModel.fieldState.errorMessage
        java.lang.String cellModelFieldErrorMessage = null;
        // cellModel
        cargo.form.CargoFieldCell cellModel = mCellModel;
        // cellModel.fieldState.invalid
        java.lang.Boolean cellModelFieldErrorInvalid = null;
        // cellModel.fieldState
        app.config.FieldState<java.lang.String> cellModelFieldState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is 0x4 or 0x8, so value, name and IME action are reread only on model change or
            // full invalidation, not on LiveData changes.
            if ((dirtyFlags & 0xcL) != 0) {
                app.obvolio.ObvoLioField cellModelField = null;
                if (cellModel != null) {
                    // Stays 0 with no model, and 0 is then passed to setImeOptions.
                    cellModelImeAction = cellModel.getImeAction();
                    cellModelField = cellModel.getField();
                }

                if (cellModelField != null) {
                    // read cellModel.field.value
                    cellModelFieldValueString = cellModelField.getValue();
                    // read cellModel.field.name
                    javaLangObjectNullCellModelFieldName = cellModelField.getName();
                }
            }
            // Read on any dirty bit because both LiveData branches and bindValidator need the
            // field state.
            if (cellModel != null) {
                // read cellModel.fieldState
                cellModelFieldState = cellModel.getHint();
            }
            // 0xd is 0x1, 0x4 or 0x8; an error-message change alone, bits 0x1, passes here but not
            // the 0xe test.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData cellModelFieldStateErrorMessage = null;
                if (cellModelFieldState != null) {
                    cellModelFieldStateErrorMessage = cellModelFieldState.getErrorMessage();
                }
                // Runs even with null so slot 0 always tracks the current field state's LiveData
                // and drops an old one.
                updateLiveDataRegistration(0, cellModelFieldStateErrorMessage);
                if (cellModelFieldStateErrorMessage != null) {
                    // The LiveData is raw, so a non-String value would fail at this cast.
                    cellModelFieldErrorMessage = (java.lang.String) cellModelFieldStateErrorMessage.getValue();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8; an invalid-flag change alone reruns only this branch.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData cellModelFieldStateInvalid = null;
                if (cellModelFieldState != null) {
                    cellModelFieldStateInvalid = cellModelFieldState.getInvalidFlag();
                }
                // Re-points slot 1 the same way as slot 0.
                updateLiveDataRegistration(1, cellModelFieldStateInvalid);
                if (cellModelFieldStateInvalid != null) {
                    cellModelFieldErrorInvalid = (java.lang.Boolean) cellModelFieldStateInvalid.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSurname, cellModelFieldValueString);
            // The field name is used as the layout hint and is null when the model or field is
            // null.
            this.mboundView0.setHint(javaLangObjectNullCellModelFieldName);
            // Binds the whole field state to the layout with the two optional arguments left null.
            app.binding.views.TextInputViewKt.bindValidator(this.mboundView0, cellModelFieldState, null, null);
            // setImeOptions is applied only when the build SDK level reported by the binding
            // library is 3 or more.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editTextSurname.setImeOptions(cellModelImeAction);
            }
        }
        // Only invalidateAll sets 0x8, so the watcher is attached once and keeps reading
        // mCellModel when it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSurname
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , editTextSurnameattrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null message, from no LiveData or no value, is passed through to setErrorText.
            app.binding.views.TextInputViewKt.setErrorText(this.mboundView0, cellModelFieldErrorMessage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The invalid flag may be null for the same reasons and is passed as is to
            // scrollIntoView.
            app.binding.views.ViewBindings.scrollIntoView(this.mboundView0, cellModelFieldErrorInvalid);
        }
    }
}
