/*
 * Typed access to the login screen layout. inflate builds the view tree and returns it as this
 * type, exposing fifteen views as final fields: input fields, login and skip buttons, the social
 * auth containers and the order tracking card. Two separate view models feed the layout through
 * two abstract setters. LoginViewModel goes through setViewModel and FacebookGoogleLoginViewModel
 * through setSocialAuthViewModel. The class imposes no order between the two calls, and neither
 * field has a getter.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.di.fragment.FacebookGoogleLoginViewModel;
import app.di.fragment.LoginViewModel;

public abstract class LoginItemBinding extends ViewDataBinding {
    public final GGTextView btnForgotPassword;
    public final MaterialButton btnLogin;
    public final GGImageView cargoTrackImage;
    public final ConstraintLayout containerView;
    public final GGTextView descriptionText;
    public final ConstraintLayout facebookAuthButton;
    public final ConstraintLayout googleAuthButton;
    public final RelativeLayout guidelineView;
    public final ConstraintLayout loginButtonsContainer;
    public final GGButton skipAuthButton;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilUsernameEmail;
    public final MaterialCardView trackOrderContainer;
    public final GGTextView trackOrderInfoText;
    public final GGTextView trackOrderText;
    /**
     * Kept apart from mViewModel so the social auth state can be supplied or replaced
     * independently. Both stay null until a subclass assigns them.
     */
    protected FacebookGoogleLoginViewModel mSocialAuthViewModel;
    protected LoginViewModel mViewModel;

    /**
     * The parameters follow the same order as the field declarations. A caller passing views
     * positionally must match that order exactly, because several share a type and a swap would
     * still compile. For example, facebookAuthButton and googleAuthButton are both
     * ConstraintLayout.
     */
    protected LoginItemBinding(Object component, View view, int fieldCount, GGTextView btnForgotPassword, MaterialButton btnLogin, GGImageView cargoTrackImage, ConstraintLayout containerView, GGTextView descriptionText, ConstraintLayout facebookAuthButton, ConstraintLayout googleAuthButton, RelativeLayout guidelineView, ConstraintLayout loginButtonsContainer, GGButton skipAuthButton, TextInputLayout tilPassword, TextInputLayout tilUsernameEmail, MaterialCardView trackOrderContainer, GGTextView trackOrderInfoText, GGTextView trackOrderText) {
        super(component, view, fieldCount);
        this.btnForgotPassword = btnForgotPassword;
        this.btnLogin = btnLogin;
        this.cargoTrackImage = cargoTrackImage;
        this.containerView = containerView;
        this.descriptionText = descriptionText;
        this.facebookAuthButton = facebookAuthButton;
        this.googleAuthButton = googleAuthButton;
        this.guidelineView = guidelineView;
        this.loginButtonsContainer = loginButtonsContainer;
        this.skipAuthButton = skipAuthButton;
        this.tilPassword = tilPassword;
        this.tilUsernameEmail = tilUsernameEmail;
        this.trackOrderContainer = trackOrderContainer;
        this.trackOrderInfoText = trackOrderInfoText;
        this.trackOrderText = trackOrderText;
    }

    @Deprecated
    public static LoginItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Throws ClassCastException if the login item layout's binding is not this type; the root
        // joins viewGroup only when attachToParent is true.
        return (LoginItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login_item, viewGroup, attachToParent, component);
    }

    public static LoginItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates using the default binding component, null unless one was registered.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Separate from setViewModel; calling only one leaves the other view model unset.
     */
    public abstract void setSocialAuthViewModel(FacebookGoogleLoginViewModel facebookGoogleLoginViewModel);

    /**
     * Abstract; how the login view model reaches the views lives in the subclass.
     */
    public abstract void setViewModel(LoginViewModel loginViewModel);
}
