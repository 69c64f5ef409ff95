/*
 * Gives typed access to the views of the forgot-password success screen. These are the app bar,
 * toolbar, illustration image, a button named for opening email, and three text views for title,
 * description and username. It declares no bound variables, so it only holds view references.
 * Instances come from the inflate pair, which inflates fragment_forgot_password_success with the
 * default binding component unless one is given.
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
import com.google.android.material.button.MaterialButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class ForgotPasswordSuccessBinding extends ViewDataBinding {
    public final AppBarLayout appbarForgotPasswordSuccess;
    public final MaterialButton btnForgotPasswordOpenEmail;
    public final GGImageView ivIllustration;
    public final MaterialToolbar toolbarForgotPasswordSuccess;
    public final GGTextView tvForgotPasswordSuccessDescription;
    public final GGTextView tvForgotPasswordSuccessTitle;
    public final GGTextView tvForgotPasswordSuccessUsername;

    /**
     * Three GGTextView arguments follow one another, and their positions alone decide which
     * becomes description, title and username. A swap compiles but fills the wrong field.
     */
    protected ForgotPasswordSuccessBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarForgotPasswordSuccess, MaterialButton btnForgotPasswordOpenEmail, GGImageView ivIllustration, MaterialToolbar toolbarForgotPasswordSuccess, GGTextView tvForgotPasswordSuccessDescription, GGTextView tvForgotPasswordSuccessTitle, GGTextView tvForgotPasswordSuccessUsername) {
        super(bindingComponent, root, localFieldCount);
        this.appbarForgotPasswordSuccess = appbarForgotPasswordSuccess;
        this.btnForgotPasswordOpenEmail = btnForgotPasswordOpenEmail;
        this.ivIllustration = ivIllustration;
        this.toolbarForgotPasswordSuccess = toolbarForgotPasswordSuccess;
        this.tvForgotPasswordSuccessDescription = tvForgotPasswordSuccessDescription;
        this.tvForgotPasswordSuccessTitle = tvForgotPasswordSuccessTitle;
        this.tvForgotPasswordSuccessUsername = tvForgotPasswordSuccessUsername;
    }

    /**
     * Entry point for callers. It fetches DataBindingUtil's default component and delegates to the
     * four-argument form.
     */
    public static ForgotPasswordSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgotPasswordSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if this layout maps to a different binding class.
        return (ForgotPasswordSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_success, root, attachToRoot, component);
    }
}
