/*
 * Binds a button cell model to a single button: its text comes from a LiveData that the model
 * exposes, and its click calls the model's onClicked. Three bits in mDirtyFlags drive
 * executeBindings: 0x1 when the observed text LiveData changes, 0x2 when setCellModel runs, and
 * 0x4 from invalidateAll. Each pass registers the current model's LiveData in observable slot 0,
 * so after a model swap the binding observes the new text source.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ViewBindings;

import com.obvevex.customcomponents.GGButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import buttoncell.ButtonCellModel;

public class ButtonCellBinding13 extends ButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a model and reused afterwards, only re-pointed at the new
     * model.
     */
    private ButtonClickListener mButtonClickListener;
    private long mDirtyFlags;

    public static class ButtonClickListener implements Function0<Unit> {
        private ButtonCellModel value;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            this.value.onClicked();
            return null;
        }

        public ButtonClickListener bind(ButtonCellModel buttonCellModel) {
            this.value = buttonCellModel;
            if (buttonCellModel == null) {
                return null;
            }
            return this;
        }
    }

    public ButtonCellBinding13(DataBindingComponent dataBindingComponent, View view) {
        // The layout maps a single view, the button at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private boolean onChangeData(MutableLiveData<String> data, int fieldId) {
        // Only fieldId 0 marks the text dirty. Returning true lets the base class schedule a
        // rebind, and returning false leaves the change unhandled.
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
            // Bit 0x4 alone makes executeBindings rebind both the text and the click listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, holding the text LiveData that executeBindings
        // registers.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((MutableLiveData) object, fieldId);
    }

    public void setCellModel(ButtonCellModel buttonCellModel) {
        this.mCellModel = buttonCellModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonCellModel cellModel = this.mCellModel;
        // Bit 0x1: text data changed, bit 0x2: cell model changed, bit 0x4: set by invalidateAll
        long textFlags = 7L & dirtyFlags;
        String text;
        ButtonClickListener buttonClickListener;
        if (textFlags != 0L) {
            LiveData data;
            if (cellModel != null) {
                data = cellModel.getText();
            } else {
                data = null;
            }
            // Registering null clears slot 0 when there is no model.
            updateLiveDataRegistration(0, data);
            // A registered LiveData that holds no value gives null text.
            text = data != null ? (String) data.getValue() : null;
            // Example: a text-only change gives flags 0x1, and 0x1 & 6 is 0, so the click listener
            // is not touched. Flags 0x2 or 0x4 rebuild both the text and the listener.
            if ((dirtyFlags & 6L) != 0L && cellModel != null) {
                ButtonClickListener listener = this.mButtonClickListener;
                if (listener == null) {
                    listener = new ButtonClickListener();
                    this.mButtonClickListener = listener;
                }
                buttonClickListener = listener.bind(cellModel);
            } else {
                buttonClickListener = null;
            }
        } else {
            buttonClickListener = null;
            text = null;
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.button, text);
        }
        if ((dirtyFlags & 6L) != 0L) {
            ViewBindings.setOnDebouncedClick(this.button, buttonClickListener, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        // Only variable id 17 is accepted; the cast assumes the caller passes a ButtonCellModel or
        // null.
        setCellModel((ButtonCellModel) variable);
        return true;
    }

    private ButtonCellBinding13(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the text LiveData.
        super(dataBindingComponent, view, 1, (GGButton) bindings[0]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
