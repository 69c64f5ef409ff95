/*
 * Holds the views of a success screen: a separator, a title and a description text, and an image.
 * It also keeps a SaveCardViewModel that a concrete subclass binds into them. The constructor
 * passes the binding setup to ViewDataBinding and stores each view.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment.success.SaveCardViewModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class SuccessBinding extends ViewDataBinding {

    @NonNull
    public final View separator;

    @NonNull
    public final GGTextView successDescTv;

    @NonNull
    public final GGImageView successIv;

    @NonNull
    public final GGTextView successTitleTv;

    /**
     * Model last passed to setViewModel; read by subclasses when they bind.
     */
    protected SaveCardViewModel mViewModel;

    protected SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View separator,
        GGTextView successDescTv,
        GGImageView successIv,
        GGTextView successTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.successDescTv = successDescTv;
        this.successIv = successIv;
        this.successTitleTv = successTitleTv;
    }

    public abstract void setViewModel(@Nullable SaveCardViewModel viewModel);
}
