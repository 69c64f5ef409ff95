/*
 * Exposes the views of the change-email fragment layout: app bar, toolbar, submit button, and two
 * TextInputEditText fields for the current and new address with their TextInputLayout
 * counterparts. A ChangeEmailViewModel is passed in through the abstract setViewModel and held in
 * a protected field. The short inflate supplies the default binding component to the long one,
 * which inflates fragment_change_email and casts the result.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.changeemail.ChangeEmailViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;

public abstract class ChangeEmailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final GGButton buttonSubmit;
    public final Toolbar changeEmailToolbar;
    public final TextInputEditText editTextCurrentEmail;
    public final TextInputEditText editTextNewEmail;
    public final TextInputLayout textInputLayoutCurrentEmail;
    public final TextInputLayout textInputLayoutNewEmail;
    protected ChangeEmailViewModel mViewModel;

    public abstract void setViewModel(ChangeEmailViewModel changeEmailViewModel);

    /**
     * The two TextInputEditText and two TextInputLayout arguments sit next to each other, so only
     * their order decides which is current and which is new. Swapping them compiles but binds the
     * current and new email views the wrong way round.
     */
    protected ChangeEmailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, GGButton buttonSubmit, Toolbar changeEmailToolbar, TextInputEditText editTextCurrentEmail, TextInputEditText editTextNewEmail, TextInputLayout textInputLayoutCurrentEmail, TextInputLayout textInputLayoutNewEmail) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonSubmit = buttonSubmit;
        this.changeEmailToolbar = changeEmailToolbar;
        this.editTextCurrentEmail = editTextCurrentEmail;
        this.editTextNewEmail = editTextNewEmail;
        this.textInputLayoutCurrentEmail = textInputLayoutCurrentEmail;
        this.textInputLayoutNewEmail = textInputLayoutNewEmail;
    }

    public static ChangeEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if fragment_change_email yields a binding of another class.
        // When attachToRoot is true, the inflated view is also added to root.
        return (ChangeEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
    }
}
