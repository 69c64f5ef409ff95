/*
 * Binds a button model whose label is LiveData, so label updates reach the button without a new
 * model being set. Besides setCellModel and invalidateAll, onFieldChange turns changes from the
 * observed LiveData into bit 0 of mDirtyFlags; bit 1 marks a new model and bit 2 a full refresh.
 * executeBindings re-registers the observer on the model's current text and sets the label on any
 * dirty bit. It rebinds the click only when the model or the whole binding changed.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ViewBindings;
import buttoncell.ButtonCellModel;
import com.obvevex.customcomponents.GGButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LiveTextButtonBinding extends ButtonCellBinding8  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bindings
    private LiveTextButtonBinding.ButtonClickAction clickAction;

    public LiveTextButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved here; it is slot 0, shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (GGButton) bindings[0]
        );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // The full-refresh bit is 0x4 in this binding because bits 0 and 1 already stand for the
        // text and the model.
        mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
          boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((ButtonCellModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setCellModel(ButtonCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the model's text LiveData.
                return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Only fieldId 0 marks the text dirty and returns true, which tells the caller a rebind is
        // needed; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.lang.String> cellModelText = null;
        java.lang.String cellModelTextValue = null;
        ButtonCellModel cellModel = mCellModel;
        long dirtyFlagsAny = dirtyFlags & 0x7L;
        LiveTextButtonBinding.ButtonClickAction cellModelOnClickedActivityButtonClickActionAndroidText = null;

        if (dirtyFlagsAny != 0) {
                if (cellModel != null) {


                    // read cellModel.text
                    cellModelText = cellModel.getText();
                }
                // Runs on every pass and moves the slot 0 observer to the current model's text, or
                // to null when the model or its text is null.
                updateLiveDataRegistration(0, cellModelText);


                // read cellModel.text.value
                cellModelTextValue = ((cellModelText) != null) ? (cellModelText.getValue()) : (null);
                // A text-only change (flags 0x1) skips this because 0x1 & 0x6 is 0, so the click
                // wrapper is rebuilt only for a new model or a full refresh.
                if ((dirtyFlags & 0x6L) != 0 && cellModel != null) {


                    // read (cellModel)::onClicked
                    cellModelOnClickedActivityButtonClickActionAndroidText = (((clickAction == null) ? (clickAction = new ButtonClickAction()) : clickAction).bind(cellModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.button, cellModelTextValue);
        }
        // For a text-only change this block is skipped, so the button keeps its existing click
        // action instead of receiving the null local.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.setOnDebouncedClick(this.button, cellModelOnClickedActivityButtonClickActionAndroidText, null);
        }
    }
    // callback impls
    public static class ButtonClickAction implements Function0<Unit>{
        private ButtonCellModel value;
        @Override
        public Unit invoke() {
            this.value.onClicked();
            return null;
        }
        /**
         * Calls onClicked on the model; one wrapper is kept and rebound to each new model, and a
         * null model yields a null action.
         */
        public ButtonClickAction bind(ButtonCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel.text
        flag 1 (0x2L): cellModel
        flag 2 (0x4L): null
    flag mapping end*/
}
