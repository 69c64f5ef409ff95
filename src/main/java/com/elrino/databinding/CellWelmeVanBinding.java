/*
 * Shows one cargo company choice from a WelmeVanCellModel as a radio button. It sets the company
 * name and its checked state, and adds a change listener that passes the new state back to the
 * model. setVariable or setCellModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and rewrites the button, detaching the listener
 * while it sets the checked state.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cancelsuccess.di.WelmeVanCellModel;

/**
 * Binds a WelmeVanCellModel into a cargo company choice (cell_cargo_selection): the company name and
 * whether it is chosen; checking it hands the change to the model.
 */
public class CellWelmeVanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatRadioButton mboundView1;
    @Nullable
    private WelmeVanCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellWelmeVanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the row root and the radio button at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellWelmeVanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            setCellModel((WelmeVanCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable WelmeVanCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The button is updated only when executeBindings runs after this request.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelmeVanCellModel cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellModel != null ? cellModel.getCargoName() : null);
            // The listener is removed first so the setChecked below is not reported. For example,
            // a reused row going from unchecked to checked would otherwise call
            // onCheckedChanged(true) on the previous pass's model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, null);
            // A null model leaves the button unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, cellModel != null && cellModel.getChecked());
            // The listener is reattached only after the state is set, so later check changes reach
            // the model captured in this pass. A null model passes a null listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, cellModel == null ? null : (buttonView, isChecked) -> cellModel.onCheckedChanged(isChecked), null);
        }
    }
}
