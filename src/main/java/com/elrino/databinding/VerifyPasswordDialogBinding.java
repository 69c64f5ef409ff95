/*
 * Exposes the views of a password verification dialog layout to the code that drives it: a title,
 * user name texts, a password input and a submit button, alongside a root ConstraintLayout and a
 * card. It also holds a VerifyPasswordViewModel slot. The static inflate methods create it from
 * R.layout.verify_password_dialog, and a subclass implements setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGTextInputEditText;

import verifypassword.VerifyPasswordViewModel;

public abstract class VerifyPasswordDialogBinding extends ViewDataBinding {
    public final MaterialCardView inputParent;
    protected VerifyPasswordViewModel mViewModel;
    public final GGTextInputEditText passwordEt;
    public final ConstraintLayout rootLayout;
    public final GGButton submitButton;
    public final TextInputLayout tilPassword;
    public final GGTextView titleText;
    public final GGTextView userNamePlaceholderText;
    public final GGTextView userNameText;

    public abstract void setViewModel(VerifyPasswordViewModel verifyPasswordViewModel);

    /**
     * Views arrive in alphabetical field order. The three GGTextView parameters sit side by side
     * at the end, so swapping them compiles but misassigns the title and user name texts.
     */
    protected VerifyPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView inputParent2, GGTextInputEditText passwordEt2, ConstraintLayout rootLayout2, GGButton submitButton2, TextInputLayout tilPassword2, GGTextView titleText2, GGTextView userNamePlaceholderText2, GGTextView userNameText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputParent = inputParent2;
        this.passwordEt = passwordEt2;
        this.rootLayout = rootLayout2;
        this.submitButton = submitButton2;
        this.tilPassword = tilPassword2;
        this.titleText = titleText2;
        this.userNamePlaceholderText = userNamePlaceholderText2;
        this.userNameText = userNameText2;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set.
     */
    public static VerifyPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the inflated binding; this throws ClassCastException if the layout resolves to
        // another binding class.
        return (VerifyPasswordDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.verify_password_dialog, root, attachToRoot, component);
    }
}
