/*
 * Provides a LiveData<Boolean> by calling CellLiveDataMapper.getCancelAllowed with a
 * WatchListManager and a BooleanToggle. Both are resolved on each get() call, while the mapper
 * instance is fixed at construction.
 */
package app.cell.data;

import androidx.lifecycle.LiveData;

import app.di.favorites.WatchListManager;

import favorites3.BooleanToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedErrorFactory implements Factory<LiveData<Boolean>> {
  private final CellLiveDataMapper feedModule;

  private final Provider<WatchListManager> feedRepositoryProvider;

  /**
   * Supplies the second argument of getCancelAllowed, and like the repository provider it is read
   * again on each get().
   */
  private final Provider<BooleanToggle> feedSourceProvider;

  public FeedErrorFactory(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider,
      Provider<BooleanToggle> feedSourceProvider) {
    this.feedModule = feedModule;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.feedSourceProvider = feedSourceProvider;
  }

  public static FeedErrorFactory create(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider,
      Provider<BooleanToggle> feedSourceProvider) {
    return new FeedErrorFactory(feedModule, feedRepositoryProvider, feedSourceProvider);
  }

  public static LiveData<Boolean> newInstance(CellLiveDataMapper feedModule,
      WatchListManager feedRepository, BooleanToggle feedSource) {
    // The mapper's result passes through checkNotNullFromProvides, so a null from getCancelAllowed
    // surfaces here as a NullPointerException instead of reaching an observer.
    return Preconditions.checkNotNullFromProvides(feedModule.getCancelAllowed(feedRepository, feedSource));
  }

  @Override
  public LiveData<Boolean> get() {
    return newInstance(feedModule, feedRepositoryProvider.get(), feedSourceProvider.get());
  }
}
