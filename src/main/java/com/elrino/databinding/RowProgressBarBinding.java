/*
 * Binding for the row_progress_bar layout, holding its load-more ProgressBar and no data
 * variables. inflate forwards to inflateWithComponent with the default binding component, which
 * inflates the layout through the data binding library and casts the result to this type.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public abstract class RowProgressBarBinding extends ViewDataBinding {
    public final ProgressBar pgLoadMore;

    protected RowProgressBarBinding(Object obj, View view, int i, ProgressBar pgLoadMore) {
        super(obj, view, i);
        this.pgLoadMore = pgLoadMore;
    }

    /**
     * Pass attachToParent as false when a RecyclerView adapter inflates this row, because the
     * RecyclerView attaches item views itself.
     */
    public static RowProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProgressBarBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (RowProgressBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_progress_bar, viewGroup, attachToParent, obj);
    }
}
