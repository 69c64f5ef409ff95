/*
 * Holds a GGTextView named GGTextView6 and two AppCompatImageViews, icon and info, with a
 * ProductDetailCampaignItemCellModel in mCellModel. The constructor assigns them by position, so
 * icon and info must not be swapped.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.product.campaign.ProductDetailCampaignItemCellModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class InfoIconCellBinding extends ViewDataBinding {
  public final GGTextView GGTextView6;

  public final AppCompatImageView icon;

  public final AppCompatImageView info;

  protected ProductDetailCampaignItemCellModel mCellModel;

  protected InfoIconCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGTextView GGTextView6, AppCompatImageView icon, AppCompatImageView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GGTextView6 = GGTextView6;
    this.icon = icon;
    this.info = info;
  }
}
