/*
 * Gives typed access to the views of a guest order-tracking login layout: its app bar and toolbar,
 * a container frame, a progress bar, the order-code and phone inputs, and the get-my-orders
 * button. It declares no bindable variable and no inflate helper, so it carries no data, and all
 * state lives in the views themselves.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;

public abstract class GuestOrderTrackingLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GGButton guestOrderTrackingGetMyOrders;

  @NonNull
  public final Toolbar guestOrderTrackingLoginToolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * Both inputs are held as TextInputLayout wrappers, so entered text is read through each
   * layout's EditText, not from this field directly.
   */
  @NonNull
  public final TextInputLayout tilGuestOrderTrackingLoginOrderCode;

  @NonNull
  public final TextInputLayout tilGuestOrderTrackingLoginPhone;

  /**
   * Stores the seven views in the order given. The two TextInputLayout arguments share a type, so
   * swapping the order-code and phone arguments compiles but crosses the fields.
   */
  protected GuestOrderTrackingLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout frameLayout,
      GGButton guestOrderTrackingGetMyOrders, Toolbar guestOrderTrackingLoginToolbar,
      ProgressBar progress, TextInputLayout tilGuestOrderTrackingLoginOrderCode,
      TextInputLayout tilGuestOrderTrackingLoginPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.guestOrderTrackingGetMyOrders = guestOrderTrackingGetMyOrders;
    this.guestOrderTrackingLoginToolbar = guestOrderTrackingLoginToolbar;
    this.progress = progress;
    this.tilGuestOrderTrackingLoginOrderCode = tilGuestOrderTrackingLoginOrderCode;
    this.tilGuestOrderTrackingLoginPhone = tilGuestOrderTrackingLoginPhone;
  }
}
