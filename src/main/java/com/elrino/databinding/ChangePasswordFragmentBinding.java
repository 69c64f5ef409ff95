/*
 * Typed view holder for the change-password form in R.layout.change_password_fragment. It holds
 * three TextInputLayout/TextInputEditText pairs: the current password and the new password entered
 * twice. It also holds two warning texts, a progress view, the scroll container, the submit button
 * and the toolbar. Inflation goes through the three-argument inflate, which adds the default
 * component, to ViewDataBinding.inflateInternal. The ChangePasswordViewModel reaches the layout
 * through the abstract setVm.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.changepassword.ChangePasswordViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    /**
     * Each TextInputLayout wraps the TextInputEditText listed after it. Error text belongs on the
     * layout field, and the typed value is read from the Et field.
     */
    public final TextInputLayout currentPasswordInput;
    public final TextInputEditText currentPasswordInputEt;
    public final GGTextView firstWarningText;
    /**
     * Both new-password pairs are separate views; these fields make no check that their contents
     * match.
     */
    public final TextInputLayout newPasswordFirstInput;
    public final TextInputEditText newPasswordFirstInputEt;
    public final TextInputLayout newPasswordSecondInput;
    public final TextInputEditText newPasswordSecondInputEt;
    public final GGProgressView progress;
    public final NestedScrollView scrollView;
    public final GGTextView secondWarningText;
    public final GGButton submitButton;
    public final MaterialToolbar toolbar;
    /**
     * Backing field for the model passed to setVm. It is null until assigned.
     */
    protected ChangePasswordViewModel mViewModel;

    protected ChangePasswordFragmentBinding(Object obj, View view, int localFieldCount, AppBarLayout appbarLayout, TextInputLayout currentPasswordInput, TextInputEditText currentPasswordInputEt, GGTextView firstWarningText, TextInputLayout newPasswordFirstInput, TextInputEditText newPasswordFirstInputEt, TextInputLayout newPasswordSecondInput, TextInputEditText newPasswordSecondInputEt, GGProgressView progress, NestedScrollView scrollView, GGTextView secondWarningText, GGButton submitButton, MaterialToolbar toolbar) {
        super(obj, view, localFieldCount);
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

    public static ChangePasswordFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast depends on change_password_fragment mapping to this binding class. A mismatch
        // fails here at runtime, not at compile time.
        return (ChangePasswordFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.change_password_fragment, viewGroup, attachToParent, obj);
    }

    /**
     * The name setVm follows the layout's variable, not the mViewModel field name, so renaming the
     * variable in the XML changes this method's name.
     */
    public abstract void setVm(ChangePasswordViewModel changePasswordViewModel);
}
