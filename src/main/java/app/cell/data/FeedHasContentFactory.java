/*
 * Provides the LiveData<Boolean> that CellLiveDataMapper.getProgressStatus builds from a
 * WatchListManager. It resolves the manager on every get() and reuses the single mapper passed at
 * construction.
 */
package app.cell.data;

import androidx.lifecycle.LiveData;

import app.di.favorites.WatchListManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedHasContentFactory implements Factory<LiveData<Boolean>> {
  private final CellLiveDataMapper feedModule;

  private final Provider<WatchListManager> feedRepositoryProvider;

  public FeedHasContentFactory(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider) {
    this.feedModule = feedModule;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static FeedHasContentFactory create(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider) {
    return new FeedHasContentFactory(feedModule, feedRepositoryProvider);
  }

  public static LiveData<Boolean> newInstance(CellLiveDataMapper feedModule,
      WatchListManager feedRepository) {
    // A null from getProgressStatus is rejected here with a NullPointerException; any other value
    // is returned exactly as the mapper gave it.
    return Preconditions.checkNotNullFromProvides(feedModule.getProgressStatus(feedRepository));
  }

  @Override
  public LiveData<Boolean> get() {
    return newInstance(feedModule, feedRepositoryProvider.get());
  }
}
