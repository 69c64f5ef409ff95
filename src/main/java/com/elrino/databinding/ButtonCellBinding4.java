/*
 * Binds a ButtonCellModel to one GGButton. The button's text follows the model's text LiveData,
 * and a debounced click calls the model's onClicked. setCellModel, setVariable and the LiveData
 * observer (through onFieldChange) each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. Bit 1 is the text LiveData, bit 2 the cell model and bit 4 a full invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import buttoncell.ButtonCellModel;
import com.obvevex.customcomponents.GGButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.binding.views.ViewBindings;

public class ButtonCellBinding4 extends ButtonCellBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created the first time it is needed and reused on every rebind after that; bindValue only
     * points it at the current model.
     */
    private ButtonCellBinding4.CellClickAction cellClickAction;
    /**
     * Every bit is set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;

    public ButtonCellBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ButtonCellBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which the text LiveData uses; bindings[0] is the
        // button handed to the base class.
        super(bindingComponent, root, 1, (GGButton)bindings[0]);
        this.button.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onDataChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the text dirty; any other id returns false and schedules no rebind.
     */
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<String> text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setCellModel(ButtonCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 17 is accepted, the same id setCellModel reports; any other id returns false so
        // the caller knows it was not handled.
        if (17 == variableId) {
            this.setCellModel((ButtonCellModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ButtonCellBinding4.CellClickAction clickAction = null;
        String text = null;
        ButtonCellModel cellModel = this.mCellModel;
        // 7 is 1|2|4, so the text is reread when the LiveData fires, when a new model is set, or
        // after invalidateAll; after invalidateAll the flags are 4, and 4 & 7 = 4 is nonzero.
        long textDirty = dirtyFlags & 7L;
        if (textDirty != 0L) {
            LiveData textData = null;
            if (cellModel != null) {
                textData = cellModel.getText();
            }

            // Registering slot 0 again moves observation to the new model's text LiveData; with a
            // null model the slot gets null and the button text becomes null.
            this.updateLiveDataRegistration(0, textData);
            if (textData != null) {
                text = (String)textData.getValue();
            } else {
                text = null;
            }
        }

        // The click action is only rebuilt when the cell model itself changes.
        if ((dirtyFlags & 6L) != 0L && cellModel != null) {
            ButtonCellBinding4.CellClickAction action = this.cellClickAction;
            if (this.cellClickAction == null) {
                action = new ButtonCellBinding4.CellClickAction();
                this.cellClickAction = action;
            }

            clickAction = action.bindValue(cellModel);
        }

        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.button, text);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // With no model, clickAction stays null, so the button gets a null click handler.
            ViewBindings.setOnDebouncedClick(this.button, clickAction, null);
        }

    }

    public static class CellClickAction implements Function0<Unit> {
        private ButtonCellModel value;

        @Override
        public Unit invoke() {
            this.value.onClicked();
            return null;
        }

        public ButtonCellBinding4.CellClickAction bindValue(ButtonCellModel value) {
            this.value = value;
            // A null model yields no action at all, so callers can pass the result straight
            // through as "no handler".
            return value == null ? null : this;
        }
    }
}
