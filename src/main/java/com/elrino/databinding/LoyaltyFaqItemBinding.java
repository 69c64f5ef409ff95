/*
 * Holds a loyalty FAQ row's arrow image, content text and title text, with no bound variables, so
 * callers fill these views directly. All three are final and set once in the constructor.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class LoyaltyFaqItemBinding extends ViewDataBinding {
  public final GGImageView layoutLoyaltyFaqItemImageviewArrow;

  public final GGTextView layoutLoyaltyFaqItemTextviewContent;

  public final GGTextView layoutLoyaltyFaqItemTextviewTitle;

  protected LoyaltyFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGImageView layoutLoyaltyFaqItemImageviewArrow,
      GGTextView layoutLoyaltyFaqItemTextviewContent, GGTextView layoutLoyaltyFaqItemTextviewTitle) {
    // The superclass takes the root view and the number of observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoyaltyFaqItemImageviewArrow = layoutLoyaltyFaqItemImageviewArrow;
    this.layoutLoyaltyFaqItemTextviewContent = layoutLoyaltyFaqItemTextviewContent;
    this.layoutLoyaltyFaqItemTextviewTitle = layoutLoyaltyFaqItemTextviewTitle;
  }
}
