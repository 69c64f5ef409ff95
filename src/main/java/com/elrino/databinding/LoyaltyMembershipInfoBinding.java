/*
 * Abstract binding for the fragment_loyalty_membership_info layout that exposes its Toolbar and
 * carries a LoyaltyViewModel; callers inflate it, pass the model through setViewModel, and can
 * read it back with getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import app.factory.presenter.LoyaltyViewModel;

public abstract class LoyaltyMembershipInfoBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    protected LoyaltyViewModel mViewModel;

    protected LoyaltyMembershipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LoyaltyViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until a subclass assigns it.
     */
    public LoyaltyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    public static LoyaltyMembershipInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyMembershipInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_membership_info, root, attachToRoot, component);
    }
}
