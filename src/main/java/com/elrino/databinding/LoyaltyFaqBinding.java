/*
 * Gives typed access to a loyalty FAQ section's container and title. With no bindable variable it
 * carries no data, so any content shown there is set on these views directly.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

public abstract class LoyaltyFaqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoyaltyFaqContainer;

  @NonNull
  public final GGTextView layoutLoyaltyFaqTitle;

  /**
   * Passes the first three arguments to ViewDataBinding and keeps the two views.
   */
  protected LoyaltyFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLoyaltyFaqContainer, GGTextView layoutLoyaltyFaqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoyaltyFaqContainer = layoutLoyaltyFaqContainer;
    this.layoutLoyaltyFaqTitle = layoutLoyaltyFaqTitle;
  }
}
