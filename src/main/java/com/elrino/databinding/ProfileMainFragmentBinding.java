/*
 * Typed view holder for the profile main screen in R.layout.fragment_profile_main. It holds a
 * MyAccountBinding for an included account header and the RecyclerView listing profile entries. A
 * ProfileViewModel is passed in through the abstract setViewModel. Inflation uses the
 * three-argument inflate with the default component.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.ui.ProfileViewModel;

import com.elrino.R;

public abstract class ProfileMainFragmentBinding extends ViewDataBinding {
    /**
     * Binding of an included layout, exposed under the field name include. Its own views are
     * reached through its fields.
     */
    public final MyAccountBinding include;
    protected ProfileViewModel mViewModel;
    public final RecyclerView profileRv;

    protected ProfileMainFragmentBinding(Object obj, View view, int localFieldCount, MyAccountBinding include, RecyclerView profileRv) {
        super(obj, view, localFieldCount);
        this.include = include;
        this.profileRv = profileRv;
    }

    public static ProfileMainFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileMainFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast depends on fragment_profile_main being tied to this binding class.
        return (ProfileMainFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_profile_main, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);
}
