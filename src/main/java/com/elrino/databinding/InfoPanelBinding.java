/*
 * Backs an information panel made of a root layout, an icon and a description text. The message to
 * show is supplied as a bindable String through setInfoMessage.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView infoDescTv;

  @NonNull
  public final AppCompatImageView infoIv;

  @NonNull
  public final ConstraintLayout infoRoot;

  /**
   * Starts null, and setInfoMessage accepts null, so a missing message is a permitted state for
   * the panel.
   */
  @Bindable
  protected String mInfoMessage;

  /**
   * Passes the first three arguments to ViewDataBinding and keeps the three panel views.
   */
  protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView infoDescTv, AppCompatImageView infoIv, ConstraintLayout infoRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDescTv = infoDescTv;
    this.infoIv = infoIv;
    this.infoRoot = infoRoot;
  }

  public abstract void setInfoMessage(@Nullable String infoMessage);
}
