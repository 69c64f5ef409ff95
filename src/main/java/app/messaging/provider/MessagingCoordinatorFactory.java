package app.messaging.provider;

import gz.d_2;

import o00.a_2;

public final class MessagingCoordinatorFactory implements d_2<WatchListBuilder> {
  private final a_2<WatchListCellCreator> presenterProvider;

  public MessagingCoordinatorFactory(a_2<WatchListCellCreator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WatchListBuilder get() {
    // Each call builds a new WatchListBuilder around whatever presenterProvider returns at that
    // moment.
    return newInstance(presenterProvider.get());
  }

  public static MessagingCoordinatorFactory create(
      a_2<WatchListCellCreator> presenterProvider) {
    return new MessagingCoordinatorFactory(presenterProvider);
  }

  public static WatchListBuilder newInstance(WatchListCellCreator presenter) {
    return new WatchListBuilder(presenter);
  }
}
