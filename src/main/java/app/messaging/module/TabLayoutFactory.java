/*
 * Supplies the TabLayout that MessagingTabFactory.getTabLayout returns for a MessagingTabFragment.
 * get() resolves the fragment from its provider on every call.
 */
package app.messaging.module;

import com.google.android.material.tabs.TabLayout;

import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabLayoutFactory implements Factory<TabLayout> {
  private final Provider<MessagingTabFragment> fragmentProvider;

  public TabLayoutFactory(Provider<MessagingTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TabLayout get() {
    return provideTabLayout(fragmentProvider.get());
  }

  public static TabLayoutFactory create(Provider<MessagingTabFragment> fragmentProvider) {
    return new TabLayoutFactory(fragmentProvider);
  }

  public static TabLayout provideTabLayout(MessagingTabFragment fragment) {
    // A null TabLayout throws NullPointerException here rather than reaching the injected field.
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.getTabLayout(fragment));
  }
}
