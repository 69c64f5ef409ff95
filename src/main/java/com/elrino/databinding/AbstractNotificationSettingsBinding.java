/*
 * Holds view references for the notification settings screen (app bar, toolbar, settings list and
 * an alert section) plus a protected NotificationSettingsViewModel slot filled through the
 * abstract setViewModel. Callers build it through the inflate pair: the short form supplies the
 * default binding component and the long form asks the data binding runtime to inflate
 * fragment_notification_settings with the component given.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import notificationsettings.NotificationSettingsViewModel;

public abstract class AbstractNotificationSettingsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    /**
     * This field is a nested binding for an included layout, not a plain view, so the alert's own
     * views are reached through its fields.
     */
    public final OpenSettingsBinding layoutNotificationsDisabledAlert;

    public final RecyclerView settingsRecyclerView;

    public final Toolbar toolbar;

    /**
     * Holds the model passed to setViewModel for the subclass's binding pass; it stays null until
     * a model is set.
     */
    protected NotificationSettingsViewModel mViewModel;

    protected AbstractNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, OpenSettingsBinding layoutNotificationsDisabledAlert, RecyclerView settingsRecyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutNotificationsDisabledAlert = layoutNotificationsDisabledAlert;
        this.settingsRecyclerView = settingsRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(NotificationSettingsViewModel viewModel);

    public static AbstractNotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractNotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id chosen here decides which XML is inflated; it must match the views passed
        // to the constructor or the casts in the concrete binding fail.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings,
                root, attachToRoot, component);
    }
}
