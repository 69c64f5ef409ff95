/*
 * Supplies a DrawerLayout that comes from a MessagingTabFragment. Each get() takes a fragment from
 * its provider and passes it to provideDrawerLayout, which asks MessagingTabFactory for the filter
 * drawer.
 */
package app.messaging.module;

import androidx.drawerlayout.widget.DrawerLayout;

import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerLayoutFactory implements Factory<DrawerLayout> {
  private final Provider<MessagingTabFragment> fragmentProvider;

  public DrawerLayoutFactory(Provider<MessagingTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DrawerLayout get() {
    return provideDrawerLayout(fragmentProvider.get());
  }

  public static DrawerLayoutFactory create(Provider<MessagingTabFragment> fragmentProvider) {
    return new DrawerLayoutFactory(fragmentProvider);
  }

  public static DrawerLayout provideDrawerLayout(MessagingTabFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException on a null drawer, so the failure shows
    // up here and not at the injection site.
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.getFilterDrawer(fragment));
  }
}
