/*
 * Gives typed access to a card-linking panel: a close icon, a link button, a root container,
 * title, description and image views, and a top divider. It also holds one SavedCardsViewModel.
 * The views are fixed at construction, while the view model is supplied later through
 * setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.masterpass4.SavedCardsViewModel;

public abstract class LinkCardBinding extends ViewDataBinding {
  public final GGImageView closeIv;

  public final AppCompatButton linkCardBtn;

  public final ConstraintLayout linkCardRoot;

  public final GGTextView masterpassDescTv;

  public final GGImageView masterpassIv;

  public final GGTextView masterpassTitleTv;

  /**
   * Typed as plain View, so only base View operations are available on it.
   */
  public final View topLine;

  /**
   * Null until setViewModel is called.
   */
  protected SavedCardsViewModel mViewModel;

  protected LinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGImageView closeIv, AppCompatButton linkCardBtn, ConstraintLayout linkCardRoot,
      GGTextView masterpassDescTv, GGImageView masterpassIv, GGTextView masterpassTitleTv,
      View topLine) {
    // The root view and the observable-field count go to the superclass first; the seven view
    // references are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.linkCardBtn = linkCardBtn;
    this.linkCardRoot = linkCardRoot;
    this.masterpassDescTv = masterpassDescTv;
    this.masterpassIv = masterpassIv;
    this.masterpassTitleTv = masterpassTitleTv;
    this.topLine = topLine;
  }

  public abstract void setViewModel(SavedCardsViewModel viewModel);
}
