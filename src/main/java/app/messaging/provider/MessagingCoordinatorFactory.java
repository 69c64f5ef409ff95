/*
 * Supplies a WatchListBuilder constructed directly with a WatchListCellCreator. get() resolves
 * that creator from its provider on each call, with no caching and no null check.
 */
package app.messaging.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingCoordinatorFactory implements Factory<WatchListBuilder> {
  private final Provider<WatchListCellCreator> presenterProvider;

  public MessagingCoordinatorFactory(Provider<WatchListCellCreator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WatchListBuilder get() {
    return newInstance(presenterProvider.get());
  }

  public static MessagingCoordinatorFactory create(
      Provider<WatchListCellCreator> presenterProvider) {
    return new MessagingCoordinatorFactory(presenterProvider);
  }

  /**
   * Static path for callers that already hold a WatchListCellCreator; MessagingPresenterFactory
   * builds that type.
   */
  public static WatchListBuilder newInstance(WatchListCellCreator presenter) {
    return new WatchListBuilder(presenter);
  }
}
