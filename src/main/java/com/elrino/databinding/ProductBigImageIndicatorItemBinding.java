/*
 * Binds the product_big_image_indicator_item layout, exposing an indicator view and a mini image
 * view. It takes a SelectableImage through the abstract setSelectableImage. Its inflate methods
 * take no parent, so the item is built detached.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import app.image.SelectableImage;

public abstract class ProductBigImageIndicatorItemBinding extends ViewDataBinding {
    public final View indicatorView;
    public final AppCompatImageView productMiniImage;
    protected String mImageUrl;
    protected SelectableImage mSelectableImage;

    public static ProductBigImageIndicatorItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductBigImageIndicatorItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes null as the parent and false for attach, so the root joins no view group and gets
        // no layout params from a parent. The caller must add the root to a container itself.
        return (ProductBigImageIndicatorItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_big_image_indicator_item, null, false, obj);
    }

    public abstract void setSelectableImage(SelectableImage selectableImage);

    protected ProductBigImageIndicatorItemBinding(Object obj, View view, int i, View indicatorView, AppCompatImageView productMiniImage) {
        super(obj, view, i);
        this.indicatorView = indicatorView;
        this.productMiniImage = productMiniImage;
    }
}
