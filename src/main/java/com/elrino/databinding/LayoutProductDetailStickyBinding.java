/*
 * Passes a ProductDetailViewModel to two included layouts, a price part and an action part, and
 * runs their bindings. It observes no LiveData itself: onFieldChange always returns false, and the
 * only dirty bits are 1 for setViewModel and 2 for invalidateAll. hasPendingBindings,
 * invalidateAll and setLifecycleOwner reach into both includes so that they flush, refresh and
 * observe together with this binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.productdetail2.ProductDetailViewModel;

import com.elrino.R;

public class LayoutProductDetailStickyBinding extends ProductDetailStickyBinding  {

    /**
     * Three slots: the root at 0 and the two includes at 1 and 2. The static block at the end
     * fills them in; this initializer runs first because static initializers run in source order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ProductDetailViewModelBinding priceBinding;
    private final ContentViewModelBinding actionBinding;
    private long mDirtyFlags;

    public LayoutProductDetailStickyBinding(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    private LayoutProductDetailStickyBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // 0 LiveData slots, matching the onFieldChange that ignores every change.
        super(dataBindingComponent, views[0], 0);
        this.mDirtyFlags = -1;
        this.priceBinding = (ProductDetailViewModelBinding) bindings[1];
        setContainedBinding(this.priceBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionBinding = (ContentViewModelBinding) bindings[2];
        setContainedBinding(this.actionBinding);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else if (this.priceBinding.hasPendingBindings()) {
                return true;
            } else {
                if (this.actionBinding.hasPendingBindings()) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3 in executeBindings, so the includes are handed the view
            // model again on full invalidation.
            this.mDirtyFlags = 2;
        }
        this.priceBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.priceBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetailViewModel productDetailViewModel = this.mViewModel;
        // Mask 3 covers both bits. After setViewModel the flags are 1, so the new model, possibly
        // null, goes to both includes.
        if ((dirtyFlags & 3) != 0) {
            this.priceBinding.setViewModel(productDetailViewModel);
            this.actionBinding.setViewModel(productDetailViewModel);
        }
        // Always run, so any pending changes in the includes are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.priceBinding);
        ViewDataBinding.executeBindingsOn(this.actionBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 81 is accepted.
        if (81 != variableId) {
            return false;
        }
        setViewModel((ProductDetailViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(ProductDetailViewModel productDetailViewModel) {
        this.mViewModel = productDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    static {
        int[] includeIndexes = {1, 2};
        sIncludes.setIncludes(0, new String[]{"layout_product_detail_sticky_price", "layout_product_detail_sticky_action"}, includeIndexes, new int[]{R.layout.layout_product_detail_sticky_price, R.layout.layout_product_detail_sticky_action});
        sViewsWithIds = null;
    }
}
