/*
 * Binds a product-detail variant cell layout that has no binding expressions. The constructors
 * find five views through the ID table and the root, then pass them to the superclass. The
 * remaining methods only track a dirty flag, which executeBindings clears.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class ProductDetailVariantCellBinding2 extends ProductDetailVariantCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a binding that is built but not yet executed reports pending
     * work; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each entry maps a layout ID to a slot in the array mapBindings fills; slot 0 is the
        // root, so four IDs give the count of 5 passed below.
        sViewsWithIds.put(R.id.item_variant_image, 1);
        sViewsWithIds.put(R.id.item_variant_text, 2);
        sViewsWithIds.put(R.id.item_variant_image_root, 3);
        sViewsWithIds.put(R.id.item_variant_text_root, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ProductDetailVariantCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductDetailVariantCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pick the views: item_variant_text maps to 2, so bindings[2] becomes the
        // first GGTextView argument. A view of another type in the layout makes the cast throw
        // here.
        super(bindingComponent, root, 0
                , (GGImageView) bindings[1]
                , (GGImageView) bindings[3]
                , (GGTextView) bindings[2]
                , (GGTextView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        this.productDetailVariantCellConstLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
