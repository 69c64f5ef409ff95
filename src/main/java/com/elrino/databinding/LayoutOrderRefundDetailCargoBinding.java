/*
 * Shows a cargo string in a text view inside a card. setCargo stores the string, sets bit 1 and
 * schedules a pass. executeBindings copies the string to the text view whenever bit 1 or the full
 * invalidation bit 2 is set. No observable fields are registered, so onFieldChange always returns
 * false.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

public class LayoutOrderRefundDetailCargoBinding extends CargoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    /**
     * It starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public LayoutOrderRefundDetailCargoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 16 is accepted, and the value is cast to String, so a value of another
        // type fails at the cast.
        if (16 != variableId) {
            return false;
        }
        setCargo((String) variable);
        return true;
    }

    @Override
    public void setCargo(@Nullable String cargo) {
        this.mCargo = cargo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String cargoText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String cargo = this.mCargo;
        // A null cargo clears the text. Outside mask 3 the null local is never applied.
        if ((dirtyFlags & 3) != 0) {
            cargoText = cargo;
        } else {
            cargoText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cargoText);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private LayoutOrderRefundDetailCargoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Two slots, the card at 0 and the text view at 1, with no observed local fields.
        super(dataBindingComponent, view, 0);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        GGTextView cargoTextView = (GGTextView) bindings[1];
        this.mboundView1 = cargoTextView;
        cargoTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
