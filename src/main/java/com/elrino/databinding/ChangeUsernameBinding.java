/*
 * Binds the change-username fragment: two labelled text inputs for the current and the new name, a
 * toolbar inside an app bar, and a submit button, all taken from the inflated layout. A screen
 * inflates it via inflate and then passes a ChangeUsernameViewModel to setViewModel, which a
 * concrete subclass implements. getViewModel reads back whatever is stored in mViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.changeusername.ChangeUsernameViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;

public abstract class ChangeUsernameBinding extends ViewDataBinding {
    
    public final AppBarLayout appBarLayout;
    public final Toolbar changeUsernameToolbar;
    /**
     * Each TextInputLayout is paired with the edit text inside it; the layout shows hint and
     * error, and the edit text holds the typed value.
     */
    public final TextInputLayout currentUsername;
    public final TextInputEditText currentUsernameEt;
    public final TextInputLayout newUsername;
    public final TextInputEditText newUsernameEt;
    public final GGButton submitButton;
    protected ChangeUsernameViewModel mViewModel;

    protected ChangeUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, Toolbar changeUsernameToolbar, TextInputLayout currentUsername,
        TextInputEditText currentUsernameEt, TextInputLayout newUsername, TextInputEditText newUsernameEt,
        GGButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.changeUsernameToolbar = changeUsernameToolbar;
        this.currentUsername = currentUsername;
        this.currentUsernameEt = currentUsernameEt;
        this.newUsername = newUsername;
        this.newUsernameEt = newUsernameEt;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ChangeUsernameViewModel viewModel);

    public ChangeUsernameViewModel getViewModel() {
        // Returns mViewModel as it stands, which is null before any model has been stored.
        return mViewModel;
    }

    public static ChangeUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ChangeUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The fragment_change_username layout is hard-wired, so this binding cannot inflate any
        // other layout.
        return ViewDataBinding.<ChangeUsernameBinding>inflateInternal(inflater, com.elrino.R.layout.fragment_change_username, root, attachToRoot, component);
    }
}
