/*
 * Binding for a layout whose only referenced view is the open settings button; it declares no data
 * variables, so it has no setter.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;

public abstract class OpenSettingsBinding extends ViewDataBinding {
    public final GGButton openSettingsButton;

    protected OpenSettingsBinding(Object obj, View view, int i, GGButton openSettingsButton) {
        super(obj, view, i);
        this.openSettingsButton = openSettingsButton;
    }
}
