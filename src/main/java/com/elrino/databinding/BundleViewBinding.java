/*
 * Gives typed access to the views of the view_bundle layout: two image views and an info icon, a
 * definition text with its LinearLayout and FrameLayout containers, an info message, a
 * total-product count with its title, and two ConstraintLayout Groups that show or hide their
 * referenced views together. Callers get an instance through inflate, which inflates the layout
 * and lets the data-binding mapper build the concrete subclass. That subclass passes the views it
 * found up to the protected constructor.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class BundleViewBinding extends ViewDataBinding {
    public final AppCompatImageView badgeIcon;
    public final GGTextView bundleInfoDefinition;
    public final LinearLayout bundleInfoDefinitionContainer;
    public final FrameLayout bundleViewDefContainer;
    public final AppCompatImageView bundleViewInfo;
    public final AppCompatImageView infoIcon;
    public final GGTextView infoMessage;
    public final Group infoMessageGroup;
    public final GGTextView totalProductCount;
    public final GGTextView totalProductCountTitle;
    public final Group totalProductGroup;

    /**
     * Only subclasses call this, passing each view already located in the inflated tree.
     * localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected BundleViewBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView badgeIcon, GGTextView bundleInfoDefinition, LinearLayout bundleInfoDefinitionContainer, FrameLayout bundleViewDefContainer, AppCompatImageView bundleViewInfo, AppCompatImageView infoIcon, GGTextView infoMessage, Group infoMessageGroup, GGTextView totalProductCount, GGTextView totalProductCountTitle, Group totalProductGroup) {
        super(bindingComponent, view, localFieldCount);
        this.badgeIcon = badgeIcon;
        this.bundleInfoDefinition = bundleInfoDefinition;
        this.bundleInfoDefinitionContainer = bundleInfoDefinitionContainer;
        this.bundleViewDefContainer = bundleViewDefContainer;
        this.bundleViewInfo = bundleViewInfo;
        this.infoIcon = infoIcon;
        this.infoMessage = infoMessage;
        this.infoMessageGroup = infoMessageGroup;
        this.totalProductCount = totalProductCount;
        this.totalProductCountTitle = totalProductCountTitle;
        this.totalProductGroup = totalProductGroup;
    }

    public static BundleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the process-wide default DataBindingComponent, so custom binding adapters
        // registered through DataBindingUtil.setDefaultComponent also apply to this layout.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BundleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding the mapper creates for
        // R.layout.view_bundle. When attachToParent is true, the inflated root is added to
        // viewGroup.
        return (BundleViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_bundle, viewGroup, attachToParent, bindingComponent);
    }
}
