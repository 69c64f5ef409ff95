/*
 * Holds the views of the accountitem_options_bottom_sheet_fragment layout (a plain View, a
 * RecyclerView and a GGTextView) and a TitledItemList view model. The three-argument inflate
 * passes DataBindingUtil.getDefaultComponent() to the four-argument one, which inflates the layout
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import accountoptions.inject.TitledItemList;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class AccountItemOptionsBottomSheetFragmentBinding extends ViewDataBinding {
  public final View bottomSheetTopRectangle;

  public final RecyclerView settingsRecyclerView;

  public final GGTextView titleText;

  protected TitledItemList mViewModel;

  protected AccountItemOptionsBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheetTopRectangle, RecyclerView settingsRecyclerView,
      GGTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTopRectangle = bottomSheetTopRectangle;
    this.settingsRecyclerView = settingsRecyclerView;
    this.titleText = titleText;
  }

  /**
   * Abstract here, so storing the model in mViewModel is left to a subclass, and this class offers
   * no getter for it.
   */
  public abstract void setViewModel(TitledItemList viewModel);

  public static AccountItemOptionsBottomSheetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemOptionsBottomSheetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated view to root.
    return (AccountItemOptionsBottomSheetFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.accountitem_options_bottom_sheet_fragment, root, attachToRoot, component);
  }
}
