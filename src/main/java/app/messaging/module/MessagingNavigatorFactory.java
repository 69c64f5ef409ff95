/*
 * Supplies a TabBadgeHelper. Each get() resolves a ContextResources and a Context from their
 * providers and passes both to MessagingTabFactory.createTabController.
 */
package app.messaging.module;

import android.content.Context;

import app.ContextResources;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import tabbadge.TabBadgeHelper;

public final class MessagingNavigatorFactory implements Factory<TabBadgeHelper> {
  private final Provider<ContextResources> userSessionProvider;

  private final Provider<Context> contextProvider;

  /**
   * Takes ContextResources first and Context second; create(), get() and provideMessagingNavigator
   * keep this same order.
   */
  public MessagingNavigatorFactory(Provider<ContextResources> userSessionProvider,
      Provider<Context> contextProvider) {
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TabBadgeHelper get() {
    return provideMessagingNavigator(userSessionProvider.get(), contextProvider.get());
  }

  public static MessagingNavigatorFactory create(Provider<ContextResources> userSessionProvider,
      Provider<Context> contextProvider) {
    return new MessagingNavigatorFactory(userSessionProvider, contextProvider);
  }

  public static TabBadgeHelper provideMessagingNavigator(ContextResources userSession,
      Context context) {
    // A null helper from createTabController throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.createTabController(userSession, context));
  }
}
