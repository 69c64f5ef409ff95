/*
 * Binds the register/login item screen. It exposes Facebook and Google sign-in entries built as
 * ConstraintLayouts, a mail button, the container holding the login entries, a description text,
 * and an order-tracking card with its image and texts, all under one FacebookGoogleLoginViewModel.
 * Callers inflate through the static methods; the short form adds the default binding component
 * before R.layout.fragment_register_item is inflated. The view model is then supplied with
 * setViewModel.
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
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.di.fragment.FacebookGoogleLoginViewModel;

public abstract class RegisterItemBinding extends ViewDataBinding {
  public final GGImageView cargoTrackImage;

  public final ConstraintLayout containerView;

  public final GGTextView descriptionText;

  /**
   * Typed ConstraintLayout, not a button class, so tap handling is attached to the container view
   * itself; googleAuthButton is typed the same way.
   */
  public final ConstraintLayout facebookAuthButton;

  public final ConstraintLayout googleAuthButton;

  public final RelativeLayout guidelineView;

  public final ConstraintLayout loginButtonsContainer;

  /**
   * Unlike the two social sign-in entries, the mail entry is a GGButton.
   */
  public final GGButton mailAuthButton;

  public final MaterialCardView trackOrderContainer;

  public final GGTextView trackOrderInfoText;

  public final GGTextView trackOrderText;

  /**
   * Null until setViewModel is called.
   */
  protected FacebookGoogleLoginViewModel mViewModel;

  protected RegisterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGImageView cargoTrackImage, ConstraintLayout containerView, GGTextView descriptionText,
      ConstraintLayout facebookAuthButton, ConstraintLayout googleAuthButton,
      RelativeLayout guidelineView, ConstraintLayout loginButtonsContainer, GGButton mailAuthButton,
      MaterialCardView trackOrderContainer, GGTextView trackOrderInfoText,
      GGTextView trackOrderText) {
    // The superclass takes the root and the observable-field count first; the eleven view
    // references are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cargoTrackImage = cargoTrackImage;
    this.containerView = containerView;
    this.descriptionText = descriptionText;
    this.facebookAuthButton = facebookAuthButton;
    this.googleAuthButton = googleAuthButton;
    this.guidelineView = guidelineView;
    this.loginButtonsContainer = loginButtonsContainer;
    this.mailAuthButton = mailAuthButton;
    this.trackOrderContainer = trackOrderContainer;
    this.trackOrderInfoText = trackOrderInfoText;
    this.trackOrderText = trackOrderText;
  }

  public abstract void setViewModel(FacebookGoogleLoginViewModel viewModel);

  public static RegisterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, or null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root. In both cases the binding
    // for the inflated layout is returned.
    return ViewDataBinding.<RegisterItemBinding>inflateInternal(inflater, R.layout.fragment_register_item, root, attachToRoot, component);
  }
}
