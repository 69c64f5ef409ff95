/*
 * Binds the messaging filter-detail screen: an apply button in its own layout, a search box with a
 * keyword field and title, a toolbar and a RecyclerView of filter items. It declares no bound
 * variables, so after inflating, callers work directly with the public view fields. Both inflate
 * overloads end in one inflateInternal call on R.layout.fragment_messaging_filter_detail. The
 * shorter overload supplies the default binding component.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;

public abstract class FilterDetailBinding extends ViewDataBinding {
  public final GGButton btnApply;

  public final ConstraintLayout btnLayout;

  public final ConstraintLayout clSearchBox;

  public final GGEditText etSearchKeyword;

  public final Toolbar filterDetailToolbar;

  /**
   * Only the reference is held here; nothing in this class sets the list's adapter or layout
   * manager.
   */
  public final RecyclerView rvFilterItems;

  public final GGTextView tvSearchTitle;

  protected FilterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGButton btnApply, ConstraintLayout btnLayout, ConstraintLayout clSearchBox,
      GGEditText etSearchKeyword, Toolbar filterDetailToolbar, RecyclerView rvFilterItems,
      GGTextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnLayout = btnLayout;
    this.clSearchBox = clSearchBox;
    this.etSearchKeyword = etSearchKeyword;
    this.filterDetailToolbar = filterDetailToolbar;
    this.rvFilterItems = rvFilterItems;
    this.tvSearchTitle = tvSearchTitle;
  }

  public static FilterDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return ViewDataBinding.<FilterDetailBinding>inflateInternal(inflater, R.layout.fragment_messaging_filter_detail, root, attachToRoot, component);
  }
}
