/*
 * Connects the password definition screen, inflated from fragment_password_define, to a
 * PasswordDefineViewModel. inflate builds the view tree and returns this binding, which holds the
 * close image, title, description, password input layout and save-and-login button. The view model
 * is attached afterwards through setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import app.password.PasswordDefineViewModel;

public abstract class PasswordDefineBinding extends ViewDataBinding {
  @NonNull
  public final GGImageView closeButton;

  @NonNull
  public final GGTextView description;

  /**
   * Despite its name, this is the TextInputLayout wrapper, not the entered text; the typed value
   * lives in its EditText.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final GGButton saveAndLoginBtn;

  @NonNull
  public final GGTextView title;

  /**
   * No getter is declared here, so outside subclasses the bound model is not readable from this
   * binding; it starts null.
   */
  @Bindable
  protected PasswordDefineViewModel mViewModel;

  /**
   * title and description are both GGTextViews, so swapping those two arguments compiles but
   * crosses their texts.
   */
  protected PasswordDefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGImageView closeButton, GGTextView description, TextInputLayout password,
      GGButton saveAndLoginBtn, GGTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.description = description;
    this.password = password;
    this.saveAndLoginBtn = saveAndLoginBtn;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PasswordDefineViewModel viewModel);

  /**
   * Uses DataBindingUtil's default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static PasswordDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component argument may be null.
   */
  @NonNull
  @Deprecated
  public static PasswordDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordDefineBinding>inflateInternal(inflater, R.layout.fragment_password_define, root, attachToRoot, component);
  }
}
