/*
 * Binds the fragment_loyalty_agreement layout and exposes its app bar, toolbar and GGWebview as
 * public final fields. It has no bound variables. The inflate methods build the view tree, and the
 * constructor stores each view once.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.v2.ui.commonviews.GGWebview;

public abstract class LoyaltyAgreementFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final GGWebview loyaltyAgreementWebView;
    public final Toolbar toolbar;

    /**
     * The three-argument form supplies DataBindingUtil's default component. The z flag says
     * whether the root is attached to viewGroup.
     */
    public static LoyaltyAgreementFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyAgreementFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // If this layout's binding were of another type, the cast would throw ClassCastException.
        return (LoyaltyAgreementFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_loyalty_agreement, viewGroup, z, obj);
    }

    protected LoyaltyAgreementFragmentBinding(Object obj, View view, int i, AppBarLayout appBarLayout, GGWebview loyaltyAgreementWebView, Toolbar toolbar) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.loyaltyAgreementWebView = loyaltyAgreementWebView;
        this.toolbar = toolbar;
    }
}
