/*
 * Abstract binding for the customview_detailed_seller_rate_questions layout; a caller inflates it
 * with one of the inflate methods, then hands a SynoZaViewModel to setViewModel for a subclass to
 * store and apply.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import app.bankinfo.controller.SynoZaViewModel;

/**
 * Base for the seller rating questions view bound to a SynoZaViewModel. Only the description
 * title is exposed as a field.
 */
public abstract class SellerRateQuestionsBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it; no getter is declared here.
     */
    protected SynoZaViewModel mViewModel;
    public final GGTextView productDescriptionTitle;

    protected SellerRateQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, GGTextView productDescriptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productDescriptionTitle = productDescriptionTitle;
    }

    public abstract void setViewModel(SynoZaViewModel viewModel);

    /**
     * Equivalent to the four-argument form called with DataBindingUtil's default component; that
     * form hands the layout id to inflateInternal.
     */
    public static SellerRateQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerRateQuestionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.customview_detailed_seller_rate_questions, root, attachToRoot, component);
    }
}
