/*
 * Shows a MessageEmptyCellModel's message in a single text view. setCellModel (bit 0x1) or
 * invalidateAll (bit 0x2) schedules executeBindings, which takes and clears the bits, reads
 * getMessage once and sets it on the view in slot 1. The model itself is not observed, so a
 * changed message shows only after the model is set again or the binding is invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import messageempty.MessageEmptyCellModel;

import com.obvevex.customcomponents.GGTextView;

public class TextRowBinding extends BaseTextCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means both slots come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * The only bound view. The base constructor receives no views, so this class holds it itself.
     */
    private final GGTextView mboundView1;

    /**
     * Bit 0x1 marks a new model and 0x2 an invalidate; -1 keeps bindings pending until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public TextRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. An object of another type under id 17 fails at the cast.
        boolean variableSet = true;
        // 17 is the id of the cellModel variable
        if (17 == variableId) {
            setCellModel((MessageEmptyCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable MessageEmptyCellModel CellModel) {
        // Null is accepted; the next pass sets the text to null.
        this.mCellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits under the lock means a model set during this pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        MessageEmptyCellModel cellModel = mCellModel;
        java.lang.String cellModelMessage = null;

        // Either bit triggers the read. For example, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cellModel != null) {
                // read cellModel.message
                cellModelMessage = cellModel.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The message is null when the model is null or when getMessage returns null.
            TextViewBindingAdapter.setText(this.mboundView1, cellModelMessage);
        }
    }
}
