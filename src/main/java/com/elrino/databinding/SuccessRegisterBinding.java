/*
 * Exposes a title text, a description text and an image view as final fields, set once in the
 * constructor. It also keeps a register banner view model that subclasses receive through
 * setViewModel. The constructor assigns the views in parameter order: description first, then
 * image, then title.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.factory.register.RegisterBannerViewModel;

public abstract class SuccessRegisterBinding extends ViewDataBinding {

    protected RegisterBannerViewModel mViewModel;
    public final GGTextView successRegisterDescTv;
    public final GGImageView successRegisterIv;
    public final GGTextView successRegisterTitleTv;

    protected SuccessRegisterBinding(Object bindingComponent, View view, int localFieldCount, GGTextView successRegisterDescTv, GGImageView successRegisterIv, GGTextView successRegisterTitleTv) {
        super(bindingComponent, view, localFieldCount);
        this.successRegisterDescTv = successRegisterDescTv;
        this.successRegisterIv = successRegisterIv;
        this.successRegisterTitleTv = successRegisterTitleTv;
    }

    public abstract void setViewModel(RegisterBannerViewModel registerBannerViewModel);
}
