/*
 * An abstract app bar binding that exposes the logo image view and holds a ToolbarViewModel. The
 * concrete subclass implements setViewModel, and getViewModel returns whatever is in mViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarViewModel;

public abstract class AppbarSearchBinding extends ViewDataBinding {
    public final AppCompatImageView appbarSearchLogo;
    /**
     * Holds null until something assigns it, so getViewModel can return null before a model is
     * set.
     */
    protected ToolbarViewModel mViewModel;

    protected AppbarSearchBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appbarSearchLogo) {
        super(bindingComponent, view, localFieldCount);
        this.appbarSearchLogo = appbarSearchLogo;
    }

    public ToolbarViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ToolbarViewModel toolbarViewModel);
}
