/*
 * Static setters that write injected values straight into fields of a MessagingTabFragment. Each
 * one only assigns, with no null check, so the caller decides which ones run and in what order.
 */
package app.messaging.module;

import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import messaging2.FilterDrawerListener;

import javax.inject.Provider;

import tabbadge.TabBadgeHelper;

public final class MessagingTabFragmentMembersInjector {
  public static void injectNavigator(MessagingTabFragment instance, TabBadgeHelper navigator) {
    instance.badgeHelper = navigator;
  }

  public static void injectMainNavigator(MessagingTabFragment instance,
      FilterDrawerListener mainNavigator) {
    instance.messagingTabDrawerListener = mainNavigator;
  }

  /**
   * Stores the Provider itself rather than an adapter, so the fragment gets a
   * MessagingPagerAdapter only when it calls get() on it.
   */
  public static void injectTabPresenter(MessagingTabFragment instance,
      Provider<MessagingPagerAdapter> tabPresenter) {
    instance.messagingViewPagerAdapterProvider = tabPresenter;
  }
}
