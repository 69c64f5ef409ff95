/*
 * Holds the title and subtitle text views of a messaging filter row, with no data variable. The
 * static inflate methods build the row from row_messaging_filter_main, and callers then set the
 * texts directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class RowMessagingFilterMainBinding extends ViewDataBinding {
    public final GGTextView tvSubtitle;
    public final GGTextView tvTitle;

    protected RowMessagingFilterMainBinding(Object bindingComponent, View view, int localFieldCount, GGTextView tvSubtitle, GGTextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent(), which is null unless one was
     * registered.
     */
    public static RowMessagingFilterMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It inflates row_messaging_filter_main and casts the result to this class, and
     * that cast throws ClassCastException if the layout maps to another binding.
     */
    @Deprecated
    public static RowMessagingFilterMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (RowMessagingFilterMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_messaging_filter_main, viewGroup, attachToParent, bindingComponent);
    }
}
