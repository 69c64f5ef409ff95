/*
 * Holds the loading row's progress bar and inflates the endless_loading layout into this binding.
 * The three-argument inflate passes the default binding component on to the deprecated
 * four-argument form.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

/**
 * Binding for the endless list's loading row (endless_loading); it only exposes the progress bar.
 */
public abstract class BaseThrobberBinding extends ViewDataBinding {
    public final ProgressBar throbber;

    public static BaseThrobberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseThrobberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the layout's generated binding extends this class; z decides
        // whether the row is attached to viewGroup.
        return (BaseThrobberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.endless_loading, viewGroup, z, obj);
    }

    protected BaseThrobberBinding(Object obj, View view, int i, ProgressBar throbber) {
        super(obj, view, i);
        this.throbber = throbber;
    }
}
