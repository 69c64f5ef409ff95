/*
 * Binds a layout with no variables and no observed data. The constructor maps seven views and
 * hands six of them to the superclass. Beyond clearing its single dirty bit, there is nothing to
 * bind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class PaymentSuccessBinding2 extends SaveCardInfoBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout at index 0; its tag is cleared and it is never bound.
     */
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // This layout has no variables, so every variable id is accepted.
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is only one state to track: bound or not yet
            // bound.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        // Maps the six child view ids to array indexes 1 to 6, which the constructor passes to the
        // superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_sheet_top_rectangle, 1);
        sViewsWithIds.put(R.id.success_iv, 2);
        sViewsWithIds.put(R.id.success_title_tv, 3);
        sViewsWithIds.put(R.id.success_desc_tv, 4);
        sViewsWithIds.put(R.id.save_card, 5);
        sViewsWithIds.put(R.id.giveUp, 6);
    }


    public PaymentSuccessBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }


    private PaymentSuccessBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observer slots; each view handed to the superclass is picked by
        // its array index.
        super(dataBindingComponent, view, 0, (View) bindings[1], (GGTextView) bindings[6], (GGButton) bindings[5], (GGTextView) bindings[4], (GGImageView) bindings[2], (GGTextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
