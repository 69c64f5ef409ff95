/*
 * Holds typed references to the app bar, toolbar and submit button of the fragment_address layout,
 * along with the AddressSubmitViewModel it binds. It builds instances by inflating that layout.
 * Callers use the three-argument inflate, which forwards to the four-argument form with the
 * default binding component; that form inflates through ViewDataBinding and casts the result.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.v2.ui.profile.address.AddressSubmitViewModel;

public abstract class AddressBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final GGButton submitButton;
    public final MaterialToolbar toolbar;
    /**
     * Protected, so only subclasses write it directly. It stays null until something assigns it.
     */
    protected AddressSubmitViewModel mViewModel;

    public abstract void setViewModel(AddressSubmitViewModel addressSubmitViewModel);

    protected AddressBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, GGButton submitButton, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public static AddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if fragment_address maps to this binding class; otherwise it throws
        // ClassCastException.
        return (AddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
    }
}
