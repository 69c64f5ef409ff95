/*
 * Gives typed access to a card-info section: a 3D-secure checkbox and its label, a CVV container
 * with its input layout and title, and a security-code info image. It also holds one
 * RegisteredCardsViewModel. The view references arrive only through the constructor and sit in
 * final fields, so the set of views is fixed once the binding exists. The view model is attached
 * later through setViewModel. No inflate helper is declared here, so instances come from the
 * superclass machinery.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.payment.cardinfo.RegisteredCardsViewModel;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final GGCheckBox layoutCardInfoCheckBox3d;

  public final ConstraintLayout layoutCardInfoLayoutCvv;

  public final TextInputLayout layoutCardInfoTextInputLayoutCvv;

  public final GGTextView layoutCardInfoTextView3d;

  public final GGTextView layoutCardInfoTextviewCvvTitle;

  public final GGImageView layoutNewCreditCardImageViewSecurityCodeInfo;

  /**
   * Holds the model passed to setViewModel; it is null until that call.
   */
  protected RegisteredCardsViewModel mViewModel;

  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGCheckBox layoutCardInfoCheckBox3d, ConstraintLayout layoutCardInfoLayoutCvv,
      TextInputLayout layoutCardInfoTextInputLayoutCvv, GGTextView layoutCardInfoTextView3d,
      GGTextView layoutCardInfoTextviewCvvTitle,
      GGImageView layoutNewCreditCardImageViewSecurityCodeInfo) {
    // The superclass takes the root view and the number of local observable fields it must track
    // before the view references are stored. Each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCardInfoCheckBox3d = layoutCardInfoCheckBox3d;
    this.layoutCardInfoLayoutCvv = layoutCardInfoLayoutCvv;
    this.layoutCardInfoTextInputLayoutCvv = layoutCardInfoTextInputLayoutCvv;
    this.layoutCardInfoTextView3d = layoutCardInfoTextView3d;
    this.layoutCardInfoTextviewCvvTitle = layoutCardInfoTextviewCvvTitle;
    this.layoutNewCreditCardImageViewSecurityCodeInfo = layoutNewCreditCardImageViewSecurityCodeInfo;
  }

  public abstract void setViewModel(RegisteredCardsViewModel viewModel);
}
