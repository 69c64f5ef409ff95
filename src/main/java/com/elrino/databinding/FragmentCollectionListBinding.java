/*
 * Holds the AppBarLayout and Toolbar of the fragment_collection_list layout together with a
 * CollectionListViewModel. The three-argument inflate supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the four-argument form, which inflates
 * through ViewDataBinding.inflateInternal and casts.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import collections.CollectionListViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCollectionListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final Toolbar collectionListToolbar;

  protected CollectionListViewModel mViewModel;

  protected FragmentCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Toolbar collectionListToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collectionListToolbar = collectionListToolbar;
  }

  /**
   * Abstract, with no getter declared, so mViewModel is reachable only from subclasses and this
   * package.
   */
  public abstract void setViewModel(CollectionListViewModel viewModel);

  public static FragmentCollectionListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated; the three-argument form picks the default component itself.
    return (FragmentCollectionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collection_list, root, attachToRoot, component);
  }
}
