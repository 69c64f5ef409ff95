/*
 * An abstract binding for a navigation bar that exposes its close button, left button, container
 * and page title. Unlike the cell bindings in this package, it holds no model or view model field.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

public abstract class NavbarBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final AppCompatImageView leftButton;
    public final LinearLayout navbar;
    public final GGTextView pageTitle;

    /**
     * The four views are stored unchanged and stay fixed for the binding's lifetime.
     */
    protected NavbarBinding(Object bindingComponent, View view, int localFieldCount, ImageView btnClose, AppCompatImageView leftButton, LinearLayout navbar, GGTextView pageTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnClose = btnClose;
        this.leftButton = leftButton;
        this.navbar = navbar;
        this.pageTitle = pageTitle;
    }
}
