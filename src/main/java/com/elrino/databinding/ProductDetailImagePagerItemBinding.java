/*
 * Binds one image page of the product detail pager. inflate loads
 * R.layout.product_detail_image_pager_item and exposes its single PhotoView. There is no model
 * field or setter, so any image has to be set on productImage directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.elrino.R;

public abstract class ProductDetailImagePagerItemBinding extends ViewDataBinding {
    public final PhotoView productImage;

    protected ProductDetailImagePagerItemBinding(Object bindingComponent, View root, int localFieldCount, PhotoView productImage) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
    }

    /**
     * Passing a parent with attachToRoot false gives the inflated root that parent's layout
     * parameters without adding it to the parent.
     */
    public static ProductDetailImagePagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailImagePagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when this layout id maps to this binding class.
        return (ProductDetailImagePagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_image_pager_item, root, attachToRoot, component);
    }
}
