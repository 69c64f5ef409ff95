/*
 * Binds a credit-card CVC edit cell model to a panel with an edit text and a clickable help text.
 * Two LiveData values from the model are observed in registration slots 0 and 1: the Boolean from
 * allowShowHideCvvToggle drives scrollIntoView on the panel, and the String from
 * getSecurityCodeInputValidation is set as the edit text's text. Edits flow back through an
 * after-text-changed callback to onSecurityCodeInputValueChanged, and a click on the help text
 * calls onWhatIsCvcPressed. Both listeners are created once in the constructor, read mCellModel at
 * event time, and are attached only on a full invalidation.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CvcPanelBinding2 extends CvcPanelBinding implements com.elrino.generated.callback.AfterTextChangedCallback.AfterTextChangedListener, com.elrino.generated.callback.ClickCallback.ClickListener  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists views that carry an id but no binding expression, with the bindings-array index each
     * must be stored at.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Index 3 becomes the needCVCtext view passed to the superclass.
        viewsWithIds.put(com.elrino.R.id.needCVCtext, 3);
        // Index 4 becomes the cvcEditPanel layout passed to the superclass.
        viewsWithIds.put(com.elrino.R.id.cvcEditPanel, 4);
    }
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged cvcTextWatcher;
    /**
     * Created once and reused; it forwards clicks to notifyClick with source id 2.
     */
    private final android.view.View.OnClickListener whatIsCvcClickListener;
    // Dirty flags: 0x1 cvvVisibility, 0x2 validationMessage, 0x4 cellModel, 0x8 invalidate all
    private  long mDirtyFlags = -1L;

    public CvcPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers indices 0 to 4: three bound views plus the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private CvcPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields, matching the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obvevex.customcomponents.GGEditText) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            );
        this.creditCardCvcPanel.setTag(null);
        this.cvcEditText.setTag(null);
        this.whatIsCVCText.setTag(null);
        setRootTag(root);
        // listeners
        cvcTextWatcher = new com.elrino.generated.callback.AfterTextChangedCallback(this, 1);
        whatIsCvcClickListener = new com.elrino.generated.callback.ClickCallback(this, 2);
        // Runs after the listeners exist, because bit 0x8 is what attaches them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks and also triggers listener
                // attachment, so one value drives every branch.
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
        // Only id 17 is handled; other ids return false, and a wrong type fails at the cast.
        if (17 == variableId) {
            setCellModel((app.cache.di.CreditCardEditCvcCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(app.cache.di.CreditCardEditCvcCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the
        // allowShowHideCvvToggle LiveData, 1 for the validation-message LiveData.
        switch (localFieldId) {
            case 0 :
                return onPanelVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCvcChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a value change of the observed LiveData; it raises 0x1 so only the 0xd
     * branch reruns, and returning true reports that a rebind is needed.
     */
    private boolean onPanelVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> cvvVisibility, int fieldId) {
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
     * Raises 0x2 so only the 0xe branch reruns; other field ids are ignored.
     */
    private boolean onCvcChanged(androidx.lifecycle.LiveData<java.lang.String> validationMessage, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean cellModelCvvVisibilityGetValue = null;
        java.lang.String cellModelValidationMessageGetValue = null;
        app.cache.di.CreditCardEditCvcCellModel cellModel = mCellModel;

        // 0xf is any of the four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8; for example a visibility change alone, bits 0x1, passes here
            // but fails the 0xe test below.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> cellModelCvvVisibility = null;
                if (cellModel != null) {
                    // read cellModel.cvvVisibility
                    cellModelCvvVisibility = cellModel.allowShowHideCvvToggle();
                }
                // Runs even when the LiveData is null, so slot 0 is re-pointed or emptied whenever
                // the model changes and an old model's LiveData no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, cellModelCvvVisibility);
                if (cellModelCvvVisibility != null) {
                    // read cellModel.cvvVisibility.getValue()
                    cellModelCvvVisibilityGetValue = cellModelCvvVisibility.getValue();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8; a validation-message change alone, bits 0x2, rebinds only
            // the text.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> cellModelValidationMessage = null;
                if (cellModel != null) {
                    // read cellModel.validationMessage
                    cellModelValidationMessage = cellModel.getSecurityCodeInputValidation();
                }
                // Keeps slot 1 tied to the current model's LiveData, the same way slot 0 is
                // handled above.
                updateLiveDataRegistration(1, cellModelValidationMessage);
                if (cellModelValidationMessage != null) {
                    // read cellModel.validationMessage.getValue()
                    cellModelValidationMessageGetValue = cellModelValidationMessage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is null when there is no model, no LiveData, or the LiveData holds no
            // value yet.
            app.binding.views.ViewBindings.scrollIntoView(this.creditCardCvcPanel, cellModelCvvVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The validation-message value is what is written into the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvcEditText, cellModelValidationMessageGetValue);
        }
        // Only invalidateAll sets 0x8, so listeners are attached once; since they read mCellModel
        // when they fire, a model swap needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvcEditText
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , cvcTextWatcher
                , (androidx.databinding.InverseBindingListener)null);
            this.whatIsCVCText.setOnClickListener(whatIsCvcClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void notifyAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        android.text.Editable callbackArg_02 = callbackArg_0;
        // cellModel
        app.cache.di.CreditCardEditCvcCellModel cellModel = mCellModel;
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;

        // The model is read when the event fires; with no model, or a null Editable, the edit is
        // dropped.
        cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {
            // callbackArg_0 != null
            boolean callbackArg_0JavaLangObjectNull = false;
            callbackArg_0JavaLangObjectNull = (callbackArg_02) != (null);
            if (callbackArg_0JavaLangObjectNull) {

                callbackArg_02.toString();

                // read callbackArg_0.toString()
                java.lang.String callbackArg_0toString = callbackArg_02.toString();

                // The full current text is passed on after each change, not just the changed part.
                cellModel.onSecurityCodeInputValueChanged(callbackArg_0toString);
            }
        }
    }
    /**
     * Ignores sourceId and the clicked view; the call reaches the model only when one is set.
     */
    @Override
    public final void notifyClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;
        // cellModel
        app.cache.di.CreditCardEditCvcCellModel cellModel = mCellModel;

        cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {
            cellModel.onWhatIsCvcPressed();
        }
    }
}
