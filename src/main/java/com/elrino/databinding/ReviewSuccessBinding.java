/*
 * Abstract binding for a review result screen. It holds final references to its containers, text
 * views, buttons, icon and rateable-items list, plus the view model field. A subclass supplies
 * setViewModel, which fills mViewModel for the layout's expressions. All view references are fixed
 * once in the constructor and never change afterwards.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.di.MakeReviewViewModel;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class ReviewSuccessBinding extends ViewDataBinding {
  public final FrameLayout bottomContainerFr;

  public final GGButton reviewResultButtonGoToHomePage;

  public final GGTextView reviewResultButtonGotoBoughtAndWon;

  public final GGTextView reviewSuccessDesc;

  public final GGImageView reviewSuccessIcon;

  public final GGTextView reviewSuccessRateableItemsDescTv;

  public final RecyclerView reviewSuccessRateableItemsRcview;

  public final GGTextView reviewSuccessRateableItemsTitleTv;

  public final GGTextView reviewSuccessTitle;

  public final FrameLayout topContainerFr;

  /**
   * Stays unset until a subclass's setViewModel assigns it.
   */
  protected MakeReviewViewModel mViewModel;

  protected ReviewSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainerFr, GGButton reviewResultButtonGoToHomePage,
      GGTextView reviewResultButtonGotoBoughtAndWon, GGTextView reviewSuccessDesc,
      GGImageView reviewSuccessIcon, GGTextView reviewSuccessRateableItemsDescTv,
      RecyclerView reviewSuccessRateableItemsRcview,
      GGTextView reviewSuccessRateableItemsTitleTv, GGTextView reviewSuccessTitle,
      FrameLayout topContainerFr) {
    // _localFieldCount tells the base ViewDataBinding how many observable slots to reserve for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainerFr = bottomContainerFr;
    this.reviewResultButtonGoToHomePage = reviewResultButtonGoToHomePage;
    this.reviewResultButtonGotoBoughtAndWon = reviewResultButtonGotoBoughtAndWon;
    this.reviewSuccessDesc = reviewSuccessDesc;
    this.reviewSuccessIcon = reviewSuccessIcon;
    this.reviewSuccessRateableItemsDescTv = reviewSuccessRateableItemsDescTv;
    this.reviewSuccessRateableItemsRcview = reviewSuccessRateableItemsRcview;
    this.reviewSuccessRateableItemsTitleTv = reviewSuccessRateableItemsTitleTv;
    this.reviewSuccessTitle = reviewSuccessTitle;
    this.topContainerFr = topContainerFr;
  }

  /**
   * Each concrete binding implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(MakeReviewViewModel viewModel);
}
