/*
 * Pairs a LinearLayout and a GGTextView of an international-info block with a bindable
 * PrePaymentInfoViewModel. That model is held as mApacHolder and set through setApacHolder.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import basket.viewstate.PrePaymentInfoViewModel;

public abstract class InternationalInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoApac;

  @NonNull
  public final GGTextView internationalInfo;

  /**
   * Named as a holder but typed as PrePaymentInfoViewModel; it starts null, and the setter also
   * accepts null.
   */
  @Bindable
  protected PrePaymentInfoViewModel mApacHolder;

  protected InternationalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoApac, GGTextView internationalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoApac = infoApac;
    this.internationalInfo = internationalInfo;
  }

  public abstract void setApacHolder(@Nullable PrePaymentInfoViewModel apacHolder);
}
