/*
 * Holds the views of the fragment_basket layout and a BasketViewModel. Two fields are not views:
 * bottomSheet is typed BasketPriceDetailBindingBase and stickyPriceView is typed
 * BasketSummaryBinding3. The rest are an app bar, a toolbar, a swipe-refresh layout, a
 * RecyclerView, a RetryRequestView, a shimmer container, two FrameLayouts and an anchor View. A
 * subclass's setViewModel writes the model and getViewModel reads it back, while inflate defaults
 * the binding component from DataBindingUtil and delegates to the four-argument form.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.di5.BasketViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.elrino.view.widget.RetryRequestView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBasketBinding extends ViewDataBinding {
  public final BasketPriceDetailBindingBase bottomSheet;

  public final AppBarLayout fragmentBasketAppbarlayout;

  public final FrameLayout fragmentBasketLayoutBottomSheetDim1;

  public final FrameLayout fragmentBasketLayoutBottomSheetDim2;

  public final RecyclerView fragmentBasketRecyclerView;

  public final RetryRequestView fragmentBasketRetryView;

  public final SwipeRefreshLayout fragmentBasketSwipeRefresh;

  public final Toolbar fragmentBasketToolbar;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final BasketSummaryBinding3 stickyPriceView;

  public final View stickyPriceViewAnchor;

  protected BasketViewModel mViewModel;

  /**
   * All eleven view arguments are assigned by position; fragmentBasketLayoutBottomSheetDim1 and
   * Dim2 are both FrameLayout, so swapping them compiles but swaps the fields.
   */
  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasketPriceDetailBindingBase bottomSheet, AppBarLayout fragmentBasketAppbarlayout,
      FrameLayout fragmentBasketLayoutBottomSheetDim1,
      FrameLayout fragmentBasketLayoutBottomSheetDim2, RecyclerView fragmentBasketRecyclerView,
      RetryRequestView fragmentBasketRetryView, SwipeRefreshLayout fragmentBasketSwipeRefresh,
      Toolbar fragmentBasketToolbar, ShimmerFrameLayout shimmerViewContainer,
      BasketSummaryBinding3 stickyPriceView, View stickyPriceViewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.fragmentBasketAppbarlayout = fragmentBasketAppbarlayout;
    this.fragmentBasketLayoutBottomSheetDim1 = fragmentBasketLayoutBottomSheetDim1;
    this.fragmentBasketLayoutBottomSheetDim2 = fragmentBasketLayoutBottomSheetDim2;
    this.fragmentBasketRecyclerView = fragmentBasketRecyclerView;
    this.fragmentBasketRetryView = fragmentBasketRetryView;
    this.fragmentBasketSwipeRefresh = fragmentBasketSwipeRefresh;
    this.fragmentBasketToolbar = fragmentBasketToolbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stickyPriceView = stickyPriceView;
    this.stickyPriceViewAnchor = stickyPriceViewAnchor;
  }

  public abstract void setViewModel(BasketViewModel viewModel);

  /**
   * Returns mViewModel as stored, which stays null until a subclass stores a model.
   */
  public BasketViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false the layout is inflated against root's layout parameters without
    // being added; with true it is added to root.
    return (FragmentBasketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, component);
  }
}
