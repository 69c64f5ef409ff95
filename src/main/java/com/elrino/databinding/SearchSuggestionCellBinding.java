/*
 * Holds no views and only a SearchSuggestionCellModel in mCellModel; the constructor passes its
 * arguments to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.suggestion.SearchSuggestionCellModel;

public abstract class SearchSuggestionCellBinding extends ViewDataBinding {
  protected SearchSuggestionCellModel mCellModel;

  protected SearchSuggestionCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
