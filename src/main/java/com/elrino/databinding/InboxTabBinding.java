/*
 * References the inbox tab screen's views (app bar, tab strip, material toolbar, view pager and an
 * included OpenSettingsBinding) and exposes setViewModel for an InboxViewModel. inflate builds
 * fragment_inbox_tab with the default binding component and returns it typed as this class.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.inbox2.InboxViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class InboxTabBinding extends ViewDataBinding {
    public final AppBarLayout ablNotificationTab;
    public final TabLayout tlNotificationTab;
    public final MaterialToolbar toolbarNotificationTab;
    /**
     * An included layout with its own binding object, so its inner views are reached through that
     * binding's fields.
     */
    public final OpenSettingsBinding viewNotificationsDisabledAlert;
    /**
     * ViewPager2 and TabLayout are separate widgets. Tabs follow pages only once something links
     * them, for example a TabLayoutMediator.
     */
    public final ViewPager2 vpNotificationTab;
    protected InboxViewModel mViewModel;

    protected InboxTabBinding(Object obj, View view, int i, AppBarLayout ablNotificationTab, TabLayout tlNotificationTab, MaterialToolbar toolbarNotificationTab, OpenSettingsBinding viewNotificationsDisabledAlert, ViewPager2 vpNotificationTab) {
        super(obj, view, i);
        this.ablNotificationTab = ablNotificationTab;
        this.tlNotificationTab = tlNotificationTab;
        this.toolbarNotificationTab = toolbarNotificationTab;
        this.viewNotificationsDisabledAlert = viewNotificationsDisabledAlert;
        this.vpNotificationTab = vpNotificationTab;
    }

    public static InboxTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pick the binding component obj. attachToParent decides whether the inflated
     * root joins viewGroup immediately.
     */
    @Deprecated
    public static InboxTabBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (InboxTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_inbox_tab, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(InboxViewModel inboxViewModel);
}
