/*
 * Maps the four views of the product specs layout and holds a ProductSpecsViewModel for the
 * superclass. setVariable with id 81, or setViewModel directly, stores the model in the inherited
 * mViewModel field, sets dirty bit 0x1 and requests a rebind. No LiveData is observed, so
 * onFieldChange always returns false.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.cart.ProductSpecsViewModel;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binding for the product specs view (customview_product_specs_detail). It keeps the
 * ProductSpecsViewModel for SpecsDetailView, which fills the list itself; nothing is bound.
 */
public class CustomviewProductSpecsDetailBinding2 extends CustomviewProductSpecsDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are indices into bindings: the list at 1, the title text at 2 and the plain
        // View at 3, matching the casts in the constructor.
        sViewsWithIds.put(R.id.rv_specs, 1);
        sViewsWithIds.put(R.id.txtProductSpecs, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0x1 a new viewmodel, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CustomviewProductSpecsDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomviewProductSpecsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, since none of the model's values is registered.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (GGTextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 81 is the only variable id this layout accepts; any other id returns false, so the
        // caller knows the value was not taken.
        if (81 == variableId) {
            setViewModel((ProductSpecsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductSpecsViewModel viewModel) {
        // mViewModel is declared in the superclass rather than here, so code there that reads it
        // sees this value at once, before any rebind runs.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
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
            // Reading and zeroing the flags under the lock is what makes hasPendingBindings report
            // false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSpecsViewModel viewModel = mViewModel;
    }
}
