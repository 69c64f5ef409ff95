/*
 * Binds a forgot-password success layout that has no variables and no observed data. The
 * constructor only maps the root and seven views into the parent binding, and each bind pass just
 * clears the dirty flags.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class ForgotPasswordSuccessBinding2 extends ForgotPasswordSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, 1 to 7, in the bindings array, and the constructor passes
     * those slots to the parent. Slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar_forgot_password_success, 1);
        sViewsWithIds.put(R.id.toolbar_forgot_password_success, 2);
        sViewsWithIds.put(R.id.iv_illustration, 3);
        sViewsWithIds.put(R.id.tv_forgot_password_success_title, 4);
        sViewsWithIds.put(R.id.tv_forgot_password_success_username, 5);
        sViewsWithIds.put(R.id.tv_forgot_password_success_description, 6);
        sViewsWithIds.put(R.id.btn_forgot_password_open_email, 7);

    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ForgotPasswordSuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 holds the root in slot 0 plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordSuccessBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0, matching onFieldChange, which handles no fields.
        super(dataBindingComponent, root, 0, (AppBarLayout) bindings[1], (MaterialButton) bindings[7],
                (GGImageView) bindings[3], (MaterialToolbar) bindings[2], (GGTextView) bindings[6],
                (GGTextView) bindings[4], (GGTextView) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses. It marks a pending pass until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, a pass has nothing to apply beyond clearing the pending
        // flag that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
