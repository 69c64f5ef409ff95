/*
 * Binds a single button to a ButtonCellModel. The model's text LiveData feeds the button label,
 * and a reusable adapter routes taps to the model's onClicked. mDirtyFlags is guarded by
 * synchronizing on this and collects 0x1 from the observed LiveData, 0x2 from setCellModel and 0x4
 * from invalidateAll; executeBindings takes and clears it. The LiveData registration is renewed on
 * each relevant pass, so the label follows whichever LiveData the current model returns.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.ViewBindings;
import buttoncell.ButtonCellModel;
import com.obvevex.customcomponents.GGButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ButtonCellBinding12 extends ButtonCellBinding11  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private ButtonCellBinding12.ButtonClickListener onClickListener;

    // pending-change bits: button text, cell model and invalidate-all
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonCellBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ButtonCellBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is the text LiveData registered in executeBindings.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so the first pass writes both the label
            // and the click action.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change sets 0x1, which passes the 0x7 test but not the 0x6 one. For example,
     * flags of 0x1 rewrite the label and leave the click action untouched.
     */
    private boolean onChangeData(MutableLiveData<String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((ButtonCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable ButtonCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the model after the flags are taken, so a model set during the pass is seen by
        // this pass or flagged for the next one.
        ButtonCellModel cellModel = this.mCellModel;

        LiveData<String> cellModelData = null;
        String cellModelDataGetValue = null;
        ButtonCellBinding12.ButtonClickListener cellModelBindCellModelOnClickCellModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (cellModel != null) {
                // read cellModel.data
                cellModelData = cellModel.getText();
            }
            // Registers the current LiveData under local id 0 so its changes reach onChangeData.
            // With a null model the LiveData is null and the label is set to null.
            updateLiveDataRegistration(0, cellModelData);


            if (cellModelData != null) {
                // read cellModel.data.value
                cellModelDataGetValue = cellModelData.getValue();
            }


            // The click adapter depends only on the model, so it is rebound only when the model or
            // everything changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (cellModel != null) {
                    // read cellModel::bind
                    if (this.onClickListener == null) {
                        // Created once and rebound for each new model, so the button keeps the
                        // same adapter object.
                        this.onClickListener = new ButtonClickListener();
                    }
                    cellModelBindCellModelOnClickCellModel = this.onClickListener
                            .bind(cellModel);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.button
                    , cellModelDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setOnDebouncedClick(this.button
                    , cellModelBindCellModelOnClickCellModel
                    , null);
        }
    }

    /**
     * Adapts ButtonCellModel.onClicked to Function0. bind returns null for a null model, so the
     * button gets no click action.
     */
    public static class ButtonClickListener implements Function0<Unit> {
        private ButtonCellModel value;

        public ButtonClickListener bind(ButtonCellModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.onClicked();
            return null;
        }
    }

}
