/*
 * Binding for a success message view made of an image, a title and a description, paired with a
 * BasketInfoViewModel that a concrete subclass binds through setViewModel. It has no inflate
 * helpers, so instances must come from the data binding library's own entry points, such as
 * DataBindingUtil.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import basket.extra.BasketInfoViewModel;

public abstract class SuccessBinding3 extends ViewDataBinding {
    public final AppCompatTextView successDescTv;
    public final AppCompatImageView successIv;
    public final AppCompatTextView successTitleTv;
    protected BasketInfoViewModel mViewModel;

    protected SuccessBinding3(Object obj, View view, int i, AppCompatTextView successDescTv, AppCompatImageView successIv, AppCompatTextView successTitleTv) {
        super(obj, view, i);
        this.successDescTv = successDescTv;
        this.successIv = successIv;
        this.successTitleTv = successTitleTv;
    }

    public abstract void setViewModel(BasketInfoViewModel basketInfoViewModel);
}
