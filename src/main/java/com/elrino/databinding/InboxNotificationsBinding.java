/*
 * Binds the inbox screen to a NotificationInboxViewModel and exposes three views: a
 * multi-selection options bar, an empty-state container and the notifications list. Creation goes
 * through inflate. The short form forwards to the long form with the default binding component, so
 * both inflate R.layout.fragment_inbox. The view model is attached afterwards with setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import app.inbox.NotificationInboxViewModel;

public abstract class InboxNotificationsBinding extends ViewDataBinding {
  public final LinearLayout fragmentMessagingLayoutMultiSelectionOption;

  public final LinearLayout llNotificationsEmptyView;

  public final RecyclerView rvNotifications;

  /**
   * Null until setViewModel is called after inflation.
   */
  protected NotificationInboxViewModel mViewModel;

  protected InboxNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentMessagingLayoutMultiSelectionOption,
      LinearLayout llNotificationsEmptyView, RecyclerView rvNotifications) {
    // The root view and the local observable-field count go to the superclass before the three
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMessagingLayoutMultiSelectionOption = fragmentMessagingLayoutMultiSelectionOption;
    this.llNotificationsEmptyView = llNotificationsEmptyView;
    this.rvNotifications = rvNotifications;
  }

  public abstract void setViewModel(NotificationInboxViewModel viewModel);

  public static InboxNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding for the inflated R.layout.fragment_inbox root, typed as
    // InboxNotificationsBinding.
    return ViewDataBinding.<InboxNotificationsBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }
}
