/*
 * Supplies the Menu that MessagingTabFactory.getMessagingMenu returns for a MessagingTabFragment.
 * get() resolves the fragment from its provider on every call.
 */
package app.messaging.module;

import android.view.Menu;

import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuFactory implements Factory<Menu> {
  private final Provider<MessagingTabFragment> fragmentProvider;

  public MenuFactory(Provider<MessagingTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Menu get() {
    return provideMenu(fragmentProvider.get());
  }

  public static MenuFactory create(Provider<MessagingTabFragment> fragmentProvider) {
    return new MenuFactory(fragmentProvider);
  }

  public static Menu provideMenu(MessagingTabFragment fragment) {
    // A null menu throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.getMessagingMenu(fragment));
  }
}
