package app.messaging.provider;

import gz.d_2;

import javax.inject.Provider;

public final class MessagingCoordinatorFactory implements d_2<WatchListBuilder> {
  private final Provider<WatchListCellCreator> presenterProvider;

  public MessagingCoordinatorFactory(Provider<WatchListCellCreator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WatchListBuilder get() {
    // Each call builds a new WatchListBuilder around whatever presenterProvider returns at that
    // moment.
    return newInstance(presenterProvider.get());
  }

  public static MessagingCoordinatorFactory create(
      Provider<WatchListCellCreator> presenterProvider) {
    return new MessagingCoordinatorFactory(presenterProvider);
  }

  public static WatchListBuilder newInstance(WatchListCellCreator presenter) {
    return new WatchListBuilder(presenter);
  }
}
