/*
 * Binds a guest order-tracking login layout that has no variables and no observed data. It looks
 * up eight views, hands seven to the superclass and keeps the root ConstraintLayout itself, and
 * its rebind cycle only clears one flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;

public class GuestOrderTrackingLoginBinding2 extends GuestOrderTrackingLoginBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven layout ids map to slots 1 to 7 and the root takes slot 0, which gives the count of 8
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.guest_order_tracking_login_toolbar, 2);
        sViewsWithIds.put(R.id.til_guest_order_tracking_login_phone, 3);
        sViewsWithIds.put(R.id.til_guest_order_tracking_login_order_code, 4);
        sViewsWithIds.put(R.id.guest_order_tracking_get_my_orders, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public GuestOrderTrackingLoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            // Setting bit 1 makes hasPendingBindings true until executeBindings clears it; no view
            // is written in between.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id reports success even though nothing is stored, because this class keeps no
        // variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private GuestOrderTrackingLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot numbers: the frame
        // layout in slot 6 comes before the button in slot 5.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[6], (GGButton) bindings[5], (Toolbar) bindings[2], (ProgressBar) bindings[7], (TextInputLayout) bindings[4], (TextInputLayout) bindings[3]);
        // invalidateAll replaces this -1 with 1 right afterwards.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
