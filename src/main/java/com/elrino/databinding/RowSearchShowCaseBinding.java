/*
 * Abstract binding for a search showcase row, made up of a title and a RecyclerView of banners. It
 * stores a list of CellDescription items. The static inflate methods build an instance from the
 * row_search_show_case layout.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public abstract class RowSearchShowCaseBinding extends ViewDataBinding {
  public final RecyclerView showCaseBanner;

  public final GGTextView title;

  /**
   * Holds the latest list given to setItems, which a subclass implements.
   */
  protected List<CellDescription> mItems;

  protected RowSearchShowCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView showCaseBanner, GGTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showCaseBanner = showCaseBanner;
    this.title = title;
  }

  public abstract void setItems(List<CellDescription> items);

  public static RowSearchShowCaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchShowCaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the row layout into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<RowSearchShowCaseBinding>inflateInternal(inflater, R.layout.row_search_show_case, root, attachToRoot, component);
  }
}
