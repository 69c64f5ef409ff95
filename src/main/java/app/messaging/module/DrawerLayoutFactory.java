package app.messaging.module;

import androidx.drawerlayout.widget.DrawerLayout;

import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import gz.d_2;

import dagger.internal.Preconditions;

import o00.a_2;

public final class DrawerLayoutFactory implements d_2<DrawerLayout> {
  private final a_2<MessagingTabFragment> fragmentProvider;

  public DrawerLayoutFactory(a_2<MessagingTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DrawerLayout get() {
    return provideDrawerLayout(fragmentProvider.get());
  }

  public static DrawerLayoutFactory create(a_2<MessagingTabFragment> fragmentProvider) {
    return new DrawerLayoutFactory(fragmentProvider);
  }

  /**
   * The drawer is obtained through the fragment that get() fetches at call time, not at factory
   * construction.
   */
  public static DrawerLayout provideDrawerLayout(MessagingTabFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.getFilterDrawer(fragment));
  }
}
