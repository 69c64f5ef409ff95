/*
 * Base binding for the search app bar. The generated subclass passes in the two views it found and
 * implements setViewModel, which is what fills mViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.toolbar.SearchViewModel;

/**
 * Exposes the search app bar's logo and search text field, and holds its search view model.
 */
public abstract class BaseAppbarSearchBinding extends ViewDataBinding {
    public final AppCompatImageView appbarSearchLogo;
    public final AppCompatAutoCompleteTextView appbarSearchTextAutoCompleteTextView;
    protected SearchViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected BaseAppbarSearchBinding(Object obj, View view, int localFieldCount, AppCompatImageView appbarSearchLogo, AppCompatAutoCompleteTextView appbarSearchTextAutoCompleteTextView) {
        super(obj, view, localFieldCount);
        this.appbarSearchLogo = appbarSearchLogo;
        this.appbarSearchTextAutoCompleteTextView = appbarSearchTextAutoCompleteTextView;
    }

    /**
     * Returns the stored model unchanged; it is null until the subclass's setViewModel has run.
     */
    public SearchViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(SearchViewModel searchViewModel);
}
