/*
 * Holds the registration result screen's views (app bar, toolbar, description text, a progress bar
 * and a start shopping button) and the LoginViewModel bound to them. Callers build
 * fragment_register_result through inflate and then pass the model to setViewModel. getViewModel
 * reads the protected field back.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.registerresult.factory.LoginViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

public abstract class RegisterResultBinding extends ViewDataBinding {
    public final AppBarLayout appbarlayout;
    public final GGTextView descriptionText;
    public final ProgressBar progress;
    public final GGButton startShoppingButton;
    public final Toolbar toolbar;
    /**
     * Read by getViewModel. It is null until assigned, and nothing in this class assigns it.
     */
    protected LoginViewModel mViewModel;

    protected RegisterResultBinding(Object obj, View view, int i, AppBarLayout appbarlayout, GGTextView descriptionText, ProgressBar progress, GGButton startShoppingButton, Toolbar toolbar) {
        super(obj, view, i);
        this.appbarlayout = appbarlayout;
        this.descriptionText = descriptionText;
        this.progress = progress;
        this.startShoppingButton = startShoppingButton;
        this.toolbar = toolbar;
    }

    /**
     * Uses DataBindingUtil's default binding component. With attachToParent true, the root is
     * added to viewGroup immediately.
     */
    public static RegisterResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterResultBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (RegisterResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_register_result, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);

    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
