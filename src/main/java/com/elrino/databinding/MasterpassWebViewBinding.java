/*
 * Holds references to the views of the masterpass webview fragment layout: app bar, toolbar, a
 * MasterPassWebView and a ProgressBar. It has no bound variables, so it only exposes views.
 * Callers obtain an instance through inflate, whose short form passes the default binding
 * component to inflateInternal.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MasterpassWebViewBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final MasterPassWebView masterpassWebView;
    public final ProgressBar progress;
    public final MaterialToolbar toolbar;

    /**
     * Fields are final and set only here, so the view references cannot change for the life of the
     * binding.
     */
    protected MasterpassWebViewBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, MasterPassWebView masterpassWebView, ProgressBar progress, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.masterpassWebView = masterpassWebView;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    public static MasterpassWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MasterpassWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return (MasterpassWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_masterpass_webview, root, attachToRoot, component);
    }
}
