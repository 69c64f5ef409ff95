/*
 * Binds one view model's validation state to an address text input. setViewModel and invalidateAll
 * record change bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and, when any are set, passes getValidationState to
 * TextInputViewKt.bindValidator on addressEditText. The view fields and mViewModel come from
 * ProductDescriptionBinding, and no observable fields are tracked.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.TextInputViewKt;
import app.config.FieldState;
import app.sellerio.SynoZaViewModel;
import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;

public class AddressEditBinding extends ProductDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; executeBindings tests both through the
     * mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the title view, which has an id but no binding expression, to slot 2 of the
        // three-slot array built by mapBindings.
        sparseIntArray.put(R.id.productDescriptionTitle, 2);
    }

    public AddressEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by 2; both still pass the
            // mask 3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 81 is accepted; any other id returns false so the caller can tell the
        // variable was not applied.
        if (81 == variableId) {
            setViewModel((SynoZaViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SynoZaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        FieldState fieldState;
        synchronized (this) {
            // Reading and zeroing under the lock means a change flagged after this point starts a
            // later pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SynoZaViewModel synoZaViewModel = this.mViewModel;
        // Example: right after construction j is 2 and the view model may be null, so fieldState
        // stays null and bindValidator is still called with null.
        if ((j & 3) == 0 || synoZaViewModel == null) {
            fieldState = null;
        } else {
            fieldState = synoZaViewModel.getValidationState();
        }
        if ((j & 3) != 0) {
            TextInputViewKt.bindValidator(this.addressEditText, fieldState, null, null);
        }
    }

    private AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1], (GGTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.addressEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The super call passes localFieldCount 0, so there is nothing observed that could report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
