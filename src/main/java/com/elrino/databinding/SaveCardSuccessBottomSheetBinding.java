package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Exposes the views of the saved-card success bottom sheet: an app bar with its toolbar, a success
 * image and a title. It declares no variables, so callers set content directly on these fields.
 * The short inflate supplies the default binding component and the long one asks the runtime to
 * inflate fragment_save_card_success_bottom_sheet.
 */
public abstract class SaveCardSuccessBottomSheetBinding extends ViewDataBinding {

    public final AppBarLayout appbarLayout;

    public final GGImageView successIv;

    public final GGTextView successTitleTv;

    /**
     * Toolbar inside appbarLayout; navigation or close handling is attached here by the caller,
     * since this binding sets none.
     */
    public final MaterialToolbar toolbar;

    protected SaveCardSuccessBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, GGImageView successIv, GGTextView successTitleTv, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.successIv = successIv;
        this.successTitleTv = successTitleTv;
        this.toolbar = toolbar;
    }

    public static SaveCardSuccessBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveCardSuccessBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns null-safe only as far as the runtime does; the concrete binding it returns
        // already holds the four views passed to the constructor.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_card_success_bottom_sheet,
                root, attachToRoot, component);
    }
}
