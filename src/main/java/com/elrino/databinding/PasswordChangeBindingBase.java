package com.elrino.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

import app.changepassword.ChangePasswordViewModel;

/**
 * Base for the change-password screen's binding (layout change_password_fragment): the three
 * password inputs, the two warning texts, the submit button and the progress; the concrete
 * binding implements setViewModel.
 */
public abstract class PasswordChangeBindingBase extends ViewDataBinding {

    protected ChangePasswordViewModel mViewModel;
    public final AppBarLayout appbarLayout;
    public final TextInputLayout currentPasswordInput;
    public final TextInputEditText currentPasswordInputEt;
    public final GGTextView firstWarningText;
    public final TextInputLayout newPasswordFirstInput;
    public final TextInputEditText newPasswordFirstInputEt;
    public final TextInputLayout newPasswordSecondInput;
    public final TextInputEditText newPasswordSecondInputEt;
    public final GGProgressView progress;
    public final NestedScrollView scrollView;
    public final GGTextView secondWarningText;
    public final GGButton submitButton;
    public final MaterialToolbar toolbar;

    protected PasswordChangeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, TextInputLayout currentPasswordInput, TextInputEditText currentPasswordInputEt, GGTextView firstWarningText, TextInputLayout newPasswordFirstInput, TextInputEditText newPasswordFirstInputEt, TextInputLayout newPasswordSecondInput, TextInputEditText newPasswordSecondInputEt, GGProgressView progress, NestedScrollView scrollView, GGTextView secondWarningText, GGButton submitButton, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.currentPasswordInput = currentPasswordInput;
        this.currentPasswordInputEt = currentPasswordInputEt;
        this.firstWarningText = firstWarningText;
        this.newPasswordFirstInput = newPasswordFirstInput;
        this.newPasswordFirstInputEt = newPasswordFirstInputEt;
        this.newPasswordSecondInput = newPasswordSecondInput;
        this.newPasswordSecondInputEt = newPasswordSecondInputEt;
        this.progress = progress;
        this.scrollView = scrollView;
        this.secondWarningText = secondWarningText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
