/*
 * Holds two views from a small navigation layout, a button and a text view, with no data variable.
 * Click handling must be attached to these fields by callers.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

public abstract class NavigateBinding extends ViewDataBinding {
    public final GGButton navigateHome;
    public final GGTextView navigateProfile;

    protected NavigateBinding(Object bindingComponent, View view, int localFieldCount, GGButton navigateHome, GGTextView navigateProfile) {
        super(bindingComponent, view, localFieldCount);
        this.navigateHome = navigateHome;
        this.navigateProfile = navigateProfile;
    }
}
