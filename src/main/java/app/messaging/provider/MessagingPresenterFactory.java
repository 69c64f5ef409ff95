/*
 * Supplies a WatchListCellCreator built from four dependencies: a BooleanToggle, a
 * FavoriteProductActionManager, a FavoriteRemoveDialog and a ContextResources. get() resolves all
 * four providers on every call and passes them by position to the constructor, so each call yields
 * a new creator. Its product is the input that MessagingCoordinatorFactory needs to build a
 * WatchListBuilder.
 */
package app.messaging.provider;

import app.ContextResources;

import cart.inject.FavoriteProductActionManager;

import favorites3.BooleanToggle;

import favorites3.FavoriteRemoveDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingPresenterFactory implements Factory<WatchListCellCreator> {
  private final Provider<BooleanToggle> messagingComponentProvider;

  private final Provider<FavoriteProductActionManager> messagingTrackerProvider;

  private final Provider<FavoriteRemoveDialog> messagingRepositoryProvider;

  private final Provider<ContextResources> userSessionProvider;

  public MessagingPresenterFactory(Provider<BooleanToggle> messagingComponentProvider,
      Provider<FavoriteProductActionManager> messagingTrackerProvider,
      Provider<FavoriteRemoveDialog> messagingRepositoryProvider,
      Provider<ContextResources> userSessionProvider) {
    this.messagingComponentProvider = messagingComponentProvider;
    this.messagingTrackerProvider = messagingTrackerProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public WatchListCellCreator get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // throws, the providers after it are never called.
    return newInstance(messagingComponentProvider.get(), messagingTrackerProvider.get(), messagingRepositoryProvider.get(), userSessionProvider.get());
  }

  public static MessagingPresenterFactory create(
      Provider<BooleanToggle> messagingComponentProvider,
      Provider<FavoriteProductActionManager> messagingTrackerProvider,
      Provider<FavoriteRemoveDialog> messagingRepositoryProvider,
      Provider<ContextResources> userSessionProvider) {
    return new MessagingPresenterFactory(messagingComponentProvider, messagingTrackerProvider, messagingRepositoryProvider, userSessionProvider);
  }

  /**
   * The parameter order has to match WatchListCellCreator's constructor. All four types differ, so
   * a swap fails to compile instead of passing the wrong value.
   */
  public static WatchListCellCreator newInstance(BooleanToggle messagingComponent, FavoriteProductActionManager messagingTracker, FavoriteRemoveDialog messagingRepository, ContextResources userSession) {
    return new WatchListCellCreator(messagingComponent, messagingTracker, messagingRepository, userSession);
  }
}
