/*
 * Ties the collection detail screen to a CollectionDetailViewModel. Callers get an instance from
 * inflate, which inflates fragment_collection_detail and returns this binding, whose final fields
 * point at the thirteen views handed to the constructor. The view model is attached through the
 * abstract setViewModel that a subclass implements, and getViewModel reads the bindable field
 * back.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import collection.detail.CollectionDetailViewModel;

public abstract class CollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View collectionDetailDivider;

  @NonNull
  public final GGTextView collectionDetailNamesurname;

  /**
   * The FrameLayout collectionDetailProfileImage and the GGImageView collectionDetailProfileImaget
   * are separate views with near-identical names, so check which one an edit targets.
   */
  @NonNull
  public final FrameLayout collectionDetailProfileImage;

  @NonNull
  public final GGImageView collectionDetailProfileImaget;

  @NonNull
  public final RecyclerView collectionProductList;

  @NonNull
  public final ConstraintLayout deletePreferences;

  @NonNull
  public final View divider;

  @NonNull
  public final View emptyPanel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GGTextView selectAll;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Starts null, so getViewModel returns null until a model has been stored here.
   */
  @Bindable
  protected CollectionDetailViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. Each later argument is assigned to
   * the final field of the same name, and several share a type (View for three, GGTextView for
   * two), so swapped arguments still compile but wire the wrong views.
   */
  protected CollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, View collectionDetailDivider,
      GGTextView collectionDetailNamesurname, FrameLayout collectionDetailProfileImage,
      GGImageView collectionDetailProfileImaget, RecyclerView collectionProductList,
      ConstraintLayout deletePreferences, View divider, View emptyPanel, ProgressBar progress,
      GGTextView selectAll, SwipeRefreshLayout swipeContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collectionDetailDivider = collectionDetailDivider;
    this.collectionDetailNamesurname = collectionDetailNamesurname;
    this.collectionDetailProfileImage = collectionDetailProfileImage;
    this.collectionDetailProfileImaget = collectionDetailProfileImaget;
    this.collectionProductList = collectionProductList;
    this.deletePreferences = deletePreferences;
    this.divider = divider;
    this.emptyPanel = emptyPanel;
    this.progress = progress;
    this.selectAll = selectAll;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CollectionDetailViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null before any model is bound or after
   * setViewModel(null).
   */
  public CollectionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default binding component. root and attachToRoot
   * behave as in LayoutInflater.inflate, so with attachToRoot false the root only provides layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static CollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component, which may be null. The
   * three-argument form routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static CollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns it typed as this binding, so
    // both overloads always produce the same layout.
    return ViewDataBinding.<CollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_collection_detail, root, attachToRoot, component);
  }
}
