/*
 * Creates a TabBadgeController through MessagingModule.createTabController from five things: the
 * conversation type, a TabLayout, a title string, a tab index and a TabBadgeHelper. The TabLayout
 * provider is wrapped by DoubleCheck.lazy, so the layout is pulled only on first use and cached in
 * that Lazy. The other dependencies are resolved eagerly on every get().
 */
package app.messaging2;

import com.google.android.material.tabs.TabLayout;
import com.v2.model.MessagingModels;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tabbadge.TabBadgeController;
import tabbadge.TabBadgeHelper;

public final class TabPresenterFactory implements Factory<TabBadgeController> {
  private final MessagingModule module;

  private final Provider<MessagingModels.ConversationType> conversationType;

  private final Provider<TabLayout> tabLayoutProvider;

  private final Provider<String> titleProvider;

  /**
   * The value is unboxed to int for newInstance, so a null from this provider throws a
   * NullPointerException during get().
   */
  private final Provider<Integer> indexProvider;

  private final Provider<TabBadgeHelper> badgeHelperProvider;

  public TabPresenterFactory(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<TabLayout> tabLayoutProvider, Provider<String> titleProvider,
      Provider<Integer> indexProvider, Provider<TabBadgeHelper> badgeHelperProvider) {
    this.module = module;
    this.conversationType = conversationType;
    this.tabLayoutProvider = tabLayoutProvider;
    this.titleProvider = titleProvider;
    this.indexProvider = indexProvider;
    this.badgeHelperProvider = badgeHelperProvider;
  }

  public static TabPresenterFactory create(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<TabLayout> tabLayoutProvider, Provider<String> titleProvider,
      Provider<Integer> indexProvider, Provider<TabBadgeHelper> badgeHelperProvider) {
    return new TabPresenterFactory(module, conversationType, tabLayoutProvider, titleProvider, indexProvider, badgeHelperProvider);
  }

  public static TabBadgeController newInstance(MessagingModule instance,
      MessagingModels.ConversationType conversationType, Lazy<TabLayout> tabLayout, String title,
      int index, TabBadgeHelper badgeHelper) {
    // checkNotNull guarantees either a non-null controller or an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.createTabController(conversationType, tabLayout, title, index, badgeHelper));
  }

  @Override
  public TabBadgeController get() {
    // Arguments are evaluated left to right, so the conversation type is resolved before the
    // title, index and badge helper, while the tab layout is deferred.
    return newInstance(module, conversationType.get(), DoubleCheck.lazy(tabLayoutProvider), titleProvider.get(), indexProvider.get(), badgeHelperProvider.get());
  }
}
