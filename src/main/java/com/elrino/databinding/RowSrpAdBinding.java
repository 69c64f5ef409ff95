/*
 * Wraps a layout whose single exposed view is a FrameLayout for an inline banner, and builds it
 * from R.layout.row_srp_ad through the data binding runtime. It has no variables or view model.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public abstract class RowSrpAdBinding extends ViewDataBinding {
    public final FrameLayout adSearchResultInlineBanner;

    protected RowSrpAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adSearchResultInlineBanner2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adSearchResultInlineBanner = adSearchResultInlineBanner2;
    }

    /**
     * Delegates with DataBindingUtil's default component; the four-argument overload does the
     * inflation and the cast.
     */
    public static RowSrpAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSrpAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RowSrpAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_srp_ad, root, attachToRoot, component);
    }
}
