/*
 * Holds the messaging tab screen's views: app bar, toolbar, a DrawerLayout, a FrameLayout
 * container, a ViewPager2 and a TabLayout. There is no view model field or setter. inflate builds
 * fragment_messaging_tab with the default binding component and casts the result.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MessagingTabBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    /**
     * filterDrawer and flFilterContainer are distinct references. Opening and closing go through
     * the DrawerLayout, while content goes into the FrameLayout.
     */
    public final DrawerLayout filterDrawer;
    public final FrameLayout flFilterContainer;
    public final Toolbar messagingToolbar;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    protected MessagingTabBinding(Object obj, View view, int i, AppBarLayout appBarLayout, DrawerLayout filterDrawer, FrameLayout flFilterContainer, Toolbar messagingToolbar, ViewPager2 pager, TabLayout tabLayout) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.filterDrawer = filterDrawer;
        this.flFilterContainer = flFilterContainer;
        this.messagingToolbar = messagingToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    /**
     * Pass attachToParent as false when the caller adds the returned root itself, as a fragment's
     * onCreateView does. Otherwise the view would already have a parent and adding it again fails.
     */
    public static MessagingTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessagingTabBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (MessagingTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_messaging_tab, viewGroup, attachToParent, obj);
    }
}
