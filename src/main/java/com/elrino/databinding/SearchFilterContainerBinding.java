/*
 * Exposes the two views of the search filter container fragment layout, a DrawerLayout and a
 * FrameLayout named as a fragment container, and has no bound variables. Callers use the
 * three-argument inflate, which passes the default binding component on to inflateInternal with
 * fragment_search_filter_container.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elrino.R;

public abstract class SearchFilterContainerBinding extends ViewDataBinding {
    public final FrameLayout fragmentSearchFilterLayoutFragmentContainer;
    public final DrawerLayout searchFilterDrawerLayout;

    /**
     * Both references are final and set only here, so they stay fixed for the binding's lifetime.
     */
    protected SearchFilterContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentSearchFilterLayoutFragmentContainer, DrawerLayout searchFilterDrawerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentSearchFilterLayoutFragmentContainer = fragmentSearchFilterLayoutFragmentContainer;
        this.searchFilterDrawerLayout = searchFilterDrawerLayout;
    }

    public static SearchFilterContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFilterContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if fragment_search_filter_container binds to another class.
        // With attachToRoot true, the view is added to root.
        return (SearchFilterContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_filter_container, root, attachToRoot, component);
    }
}
