/*
 * Binds a success page layout that has no variables. It hands its parent four child views found by
 * id (an app bar, a toolbar, a success image and a title text), and its binding pass does nothing
 * but clear the dirty flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class SuccessPageBinding extends SaveCardSuccessBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its binding slot. The constructor casts slot 1 to the app bar, 2 to the
     * toolbar, 3 to the image and 4 to the title, so the two must agree.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public SuccessPageBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 slots: the root ConstraintLayout at 0 plus the four ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.success_iv, 3);
        sViewsWithIds.put(R.id.success_title_tv, 4);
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
            // Bit 0 is the only flag; hasPendingBindings stays true until the next pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // There is no variable to set; any id is accepted and the value is ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    private SuccessPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed fields. The views are passed in the parent constructor's order, not in slot
        // order.
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (GGImageView) bindings[3], (GGTextView) bindings[4], (MaterialToolbar) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag; invalidateAll then queues one pass.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
