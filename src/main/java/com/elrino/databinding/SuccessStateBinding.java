/*
 * Holds a success-state block made of an icon, a title, a description and a separator view. A
 * bindable LoyaltyStatusViewModel is supplied through setViewModel, and there is no inflate helper
 * or getter.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.success2.LoyaltyStatusViewModel;

public abstract class SuccessStateBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView successDescTv;

  @NonNull
  public final AppCompatImageView successIv;

  @NonNull
  public final AppCompatTextView successTitleTv;

  /**
   * Starts null, and setViewModel accepts null.
   */
  @Bindable
  protected LoyaltyStatusViewModel mViewModel;

  /**
   * The title and description are both AppCompatTextViews, so swapping the successDescTv and
   * successTitleTv arguments compiles but crosses the two texts.
   */
  protected SuccessStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, AppCompatTextView successDescTv, AppCompatImageView successIv,
      AppCompatTextView successTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.successDescTv = successDescTv;
    this.successIv = successIv;
    this.successTitleTv = successTitleTv;
  }

  public abstract void setViewModel(@Nullable LoyaltyStatusViewModel viewModel);
}
