/*
 * Binds a ButtonCellModel to a layout whose root view is the button itself. The button text comes
 * from the model's text LiveData, observed in slot 0, so a text change re-applies only the text. A
 * new model or invalidateAll also rebinds the click handler. Clicks go through one reused
 * ClickAction bound to the current model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvevex.customcomponents.GGButton;

import app.binding.views.ViewBindings;
import buttoncell.ButtonCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SingleButtonCellBinding2 extends com.elrino.databinding.ButtonCellBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    /**
     * Lazily created and reused; only its model reference changes between binds.
     */
    private ClickAction clickAction;

    public SingleButtonCellBinding2(DataBindingComponent bindingComponent, View root) {
        // A single slot, the root view, which the superclass receives as the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleButtonCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (GGButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 text changed, 0x2 model changed and 0x4 everything.
                mDirtyFlags = 0x4L;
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
            // Bit 0x2 refreshes both the text and the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text LiveData registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.lifecycle.MutableLiveData<String> Text, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true schedules a rebind.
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
        String CellModelTextValueNullable = null;
        ClickAction CellModelClickActionImpl = null;
        LiveData<String> CellModelText = null;
        ButtonCellModel CellModel = mCellModel;

        // 0x7 is any bit, so the text is re-read on every pass that has work.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (CellModel != null) {
                            // read CellModel.text
                            CellModelText = CellModel.getText();
                        }
                        // Moves the slot 0 observer to the current model's text LiveData, or
                        // clears it for a null model, so an old model's updates no longer reach
                        // this button.
                        updateLiveDataRegistration(0, CellModelText);

                        if (CellModelText != null) {
                            // read CellModel.text.value
                            CellModelTextValueNullable = CellModelText.getValue();
                        }
                // 0x6 means model or everything; for example, a text emission alone gives 0x1, and
                // 0x1 & 0x6 is 0, so the click handler keeps its current action.
                if ((dirtyFlags & 0x6L) != 0 && CellModel != null) {
                                // read CellModel::onClicked
                                {
                                    ClickAction clickActionProvider  = clickAction;
                                    if (clickActionProvider == null) {
                                        clickActionProvider = new ClickAction();
                                        clickAction = clickActionProvider;
                                    }
                                    CellModelClickActionImpl = clickActionProvider.bind(CellModel);
                                }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.button, CellModelTextValueNullable);
        }
        // With a null model the action stays null and the button's click handler is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setOnDebouncedClick(this.button, CellModelClickActionImpl, null);
        }
    }
    // Forwards the click to CellModel.onClicked()
    public static class ClickAction implements Function0<Unit> {
        private ButtonCellModel value;
        /**
         * Returns null for a null model, so no listener is attached.
         */
        public ClickAction bind(ButtonCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // value is non-null whenever this instance is attached.
            this.value.onClicked();
            return null;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
