/*
 * Connects the keyword search screen, inflated from fragment_search_keyword, to a
 * SearchKeywordViewModel. It references a CoordinatorLayout, a custom SearchAppBarLayout, a
 * CircularRevealFrameLayout and the keyword RecyclerView. inflate returns the binding, and
 * setViewModel attaches the model afterwards.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import search.keyword2.SearchKeywordViewModel;

public abstract class SearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout feedFragmentCoordinatorLayout;

  /**
   * CircularRevealFrameLayout is a Material FrameLayout that can clip its content to a circle,
   * which lets circular reveal animations run on it.
   */
  @NonNull
  public final CircularRevealFrameLayout searchKeywordFragmentCircularFrame;

  @NonNull
  public final RecyclerView searchKeywordRecyclerView;

  @NonNull
  public final SearchAppBarLayout searchKeywordSearchAppbar;

  /**
   * Starts null; setViewModel accepts null, and no getter is declared here.
   */
  @Bindable
  protected SearchKeywordViewModel mViewModel;

  /**
   * Each of the four views has a distinct type, so the compiler catches any misordered argument.
   */
  protected SearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout feedFragmentCoordinatorLayout,
      CircularRevealFrameLayout searchKeywordFragmentCircularFrame,
      RecyclerView searchKeywordRecyclerView, SearchAppBarLayout searchKeywordSearchAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedFragmentCoordinatorLayout = feedFragmentCoordinatorLayout;
    this.searchKeywordFragmentCircularFrame = searchKeywordFragmentCircularFrame;
    this.searchKeywordRecyclerView = searchKeywordRecyclerView;
    this.searchKeywordSearchAppbar = searchKeywordSearchAppbar;
  }

  public abstract void setViewModel(@Nullable SearchKeywordViewModel viewModel);

  /**
   * Default-component shorthand; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static SearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component that may be null; the three-argument
   * form delegates here.
   */
  @NonNull
  @Deprecated
  public static SearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the fixed layout resource, so both overloads inflate the same layout and return it
    // typed as this binding.
    return ViewDataBinding.<SearchKeywordBinding>inflateInternal(inflater, R.layout.fragment_search_keyword, root, attachToRoot, component);
  }
}
