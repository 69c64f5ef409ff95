/*
 * Typed view holder for the forgot-password screen in R.layout.fragment_forgot_password. Its
 * fields point at the app bar and toolbar, an illustration, two description texts, the username
 * TextInputLayout, a progress bar and the submit MaterialButton. A UsernameViewModel is handed to
 * the layout through the abstract setVm. Callers use the three-argument inflate, which supplies
 * DataBindingUtil's default component and delegates to the four-argument form.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth.UsernameViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbarForgotPassword;
    public final MaterialButton btnForgotPassword;
    public final GGImageView ivIllustration;
    public final ProgressBar progress;
    /**
     * Only the TextInputLayout is exposed, not its inner edit text, so code reading the entered
     * value goes through this layout's child.
     */
    public final TextInputLayout tilForgotPassword;
    public final MaterialToolbar toolbarForgotPassword;
    public final GGTextView tvForgotPasswordDescription1;
    public final GGTextView tvForgotPasswordDescription2;
    /**
     * Model stored for the layout's vm variable. It has no initializer and is null until assigned.
     */
    protected UsernameViewModel mViewModel;

    protected ForgotPasswordFragmentBinding(Object obj, View view, int localFieldCount, AppBarLayout appbarForgotPassword, MaterialButton btnForgotPassword, GGImageView ivIllustration, ProgressBar progress, TextInputLayout tilForgotPassword, MaterialToolbar toolbarForgotPassword, GGTextView tvForgotPasswordDescription1, GGTextView tvForgotPasswordDescription2) {
        super(obj, view, localFieldCount);
        this.appbarForgotPassword = appbarForgotPassword;
        this.btnForgotPassword = btnForgotPassword;
        this.ivIllustration = ivIllustration;
        this.progress = progress;
        this.tilForgotPassword = tilForgotPassword;
        this.toolbarForgotPassword = toolbarForgotPassword;
        this.tvForgotPasswordDescription1 = tvForgotPasswordDescription1;
        this.tvForgotPasswordDescription2 = tvForgotPasswordDescription2;
    }

    public static ForgotPasswordFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForgotPasswordFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast relies on fragment_forgot_password being bound to this type. If attachToParent
        // is true, the root is attached to viewGroup during inflation.
        return (ForgotPasswordFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_forgot_password, viewGroup, attachToParent, obj);
    }

    /**
     * The setter is named after the layout variable, so it is setVm even though the field is
     * mViewModel.
     */
    public abstract void setVm(UsernameViewModel usernameViewModel);
}
