/*
 * Exposes the scroll container of the loyalty fragment layout and a protected slot for its
 * LoyaltyViewModel, which subclasses fill through the abstract setViewModel. The three-argument
 * inflate supplies the default binding component from DataBindingUtil and forwards to the
 * four-argument form, which passes the fragment_loyalty layout id to the data binding runtime.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyViewModel;
import com.elrino.R;
import com.v2.ui.commonviews.GGNestedScrollView;

public abstract class AbstractLoyaltyFragmentBinding extends ViewDataBinding {

    public final GGNestedScrollView nestedScrollView;

    protected LoyaltyViewModel mViewModel;

    protected AbstractLoyaltyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GGNestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
    }

    public abstract void setViewModel(LoyaltyViewModel viewModel);

    public static AbstractLoyaltyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractLoyaltyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the given layout under root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout, typed as this
        // abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty,
                root, attachToRoot, component);
    }
}
