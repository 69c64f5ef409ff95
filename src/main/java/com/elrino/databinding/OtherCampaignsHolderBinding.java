/*
 * Carries one PromotionViewModel, under the name otherCampaignsHolder, for a layout with no
 * exposed views. setOtherCampaignsHolder supplies it, and the field is null before that call.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import checkout.payment.PromotionViewModel;

public abstract class OtherCampaignsHolderBinding extends ViewDataBinding {
  protected PromotionViewModel mOtherCampaignsHolder;

  protected OtherCampaignsHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOtherCampaignsHolder(
      PromotionViewModel otherCampaignsHolder);
}
