/*
 * Abstract binding holding the single progress bar view of its layout; a concrete subclass
 * supplies that view through the constructor.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class CustomProgressBarBinding extends ViewDataBinding {
    public final ProgressBar ggCustomProgressBar;

    protected CustomProgressBarBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.ggCustomProgressBar = progressBar;
    }
}
