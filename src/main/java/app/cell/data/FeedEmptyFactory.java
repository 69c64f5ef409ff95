/*
 * Exposes the LiveData<Boolean> returned by CellLiveDataMapper.getEmptyLayoutVisibility as an
 * injectable value. The mapper is held directly, and the WatchListManager is fetched from its
 * provider on each get().
 */
package app.cell.data;

import androidx.lifecycle.LiveData;

import app.di.favorites.WatchListManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedEmptyFactory implements Factory<LiveData<Boolean>> {
  /**
   * Held as an instance, not a provider, so every get() call reuses this one mapper.
   */
  private final CellLiveDataMapper feedModule;

  private final Provider<WatchListManager> feedRepositoryProvider;

  public FeedEmptyFactory(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider) {
    this.feedModule = feedModule;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  public static FeedEmptyFactory create(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider) {
    return new FeedEmptyFactory(feedModule, feedRepositoryProvider);
  }

  public static LiveData<Boolean> newInstance(CellLiveDataMapper feedModule,
      WatchListManager feedRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the mapper returns null, so
    // callers never receive a null LiveData.
    return Preconditions.checkNotNullFromProvides(feedModule.getEmptyLayoutVisibility(feedRepository));
  }

  @Override
  public LiveData<Boolean> get() {
    return newInstance(feedModule, feedRepositoryProvider.get());
  }
}
