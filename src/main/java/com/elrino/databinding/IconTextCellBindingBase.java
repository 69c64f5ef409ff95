package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.suggestion.SearchSuggestionCellModel;

/**
 * Base for the search suggestion cell's binding (IconTextCellBinding); the concrete binding
 * implements setCellModel.
 */
public abstract class IconTextCellBindingBase extends ViewDataBinding {
    protected SearchSuggestionCellModel mCellModel;

    protected IconTextCellBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCellModel(SearchSuggestionCellModel cellModel);
}
