/*
 * Binds an OrderReasonCellModel to one radio button that shows the reason text, with a listener
 * that writes the user's checked state back into the model. No LiveData is registered and
 * onFieldChange handles no slot, so the views change only when setCellModel or invalidateAll sets
 * a dirty bit and executeBindings runs. Bit 1 is the model and bit 2 a full invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.adapters.TextViewBindingAdapter;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGRadioButton;
import di.factories.OrderReasonCellModel;

public class RadioButtonCellBinding extends EmptyCellBinding implements CheckedChangeCallback.CheckedChangeListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
   private final GGRadioButton radioButton;

    public RadioButtonCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    private RadioButtonCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because nothing from the model is observed here.
        super(bindingComponent, root, 0);
       radioButton = (GGRadioButton)bindings[0];
        radioButton.setTag((Object)null);
        this.setRootTag(root);
        // Callback id 1 routes the radio's checked changes to notifyCheckedChanged.
        checkedChangeListener = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
            default:
                return false;
        }
    }

    /**
     * The model is stored before the bit is set, so the rebind reads the new model.
     */
    public void setCellModel(OrderReasonCellModel cellModel) {
        mCellModel = cellModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (17 == variableId) {
            this.setCellModel((OrderReasonCellModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String reason = null;
        OrderReasonCellModel cellModel = mCellModel;
        boolean checked = false;
        // 3 is 1|2, so both a new model and a full invalidation reread checked and reason; with no
        // model the radio shows unchecked with null text.
        long modelDirty = dirtyFlags & 3L;
        if (modelDirty != 0L && cellModel != null) {
            checked = cellModel.getChecked();
            reason = cellModel.getReason();
        }

        if (modelDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
            TextViewBindingAdapter.setTextIfDifferent(this.radioButton, reason);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // The listener is attached only on a full invalidation and after setChecked in the
            // same pass, so the first bind's checked value is not passed to notifyCheckedChanged.
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.radioButton, this.checkedChangeListener, (InverseBindingListener)null);
        }

    }

    @Override
    public final void notifyCheckedChanged(int sourceId, CompoundButton button, boolean isChecked) {
        // The model current at the time of the change is used; with no model the change is
        // dropped.
        OrderReasonCellModel cellModel = mCellModel;
        if ((cellModel != null ? true : false)) {
           cellModel.setChecked(isChecked);
        }

    }
}
