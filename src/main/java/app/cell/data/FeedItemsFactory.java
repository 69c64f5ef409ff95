/*
 * Provides the list of CellDescription rows as LiveData by calling CellLiveDataMapper.getCells
 * with a WatchListManager and a WatchListBuilder. Both dependencies come from providers read on
 * each get(), while the mapper is a fixed instance.
 */
package app.cell.data;

import androidx.lifecycle.LiveData;

import app.di.favorites.WatchListManager;

import com.v2.ui.recyclerview.CellDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import app.messaging.provider.WatchListBuilder;

import javax.inject.Provider;

public final class FeedItemsFactory implements Factory<LiveData<List<CellDescription>>> {
  private final CellLiveDataMapper feedModule;

  private final Provider<WatchListManager> feedRepositoryProvider;

  /**
   * In get() this is resolved after the repository provider, because Java evaluates the
   * newInstance arguments left to right.
   */
  private final Provider<WatchListBuilder> feedConfigProvider;

  public FeedItemsFactory(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider,
      Provider<WatchListBuilder> feedConfigProvider) {
    this.feedModule = feedModule;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.feedConfigProvider = feedConfigProvider;
  }

  public static FeedItemsFactory create(CellLiveDataMapper feedModule,
      Provider<WatchListManager> feedRepositoryProvider,
      Provider<WatchListBuilder> feedConfigProvider) {
    return new FeedItemsFactory(feedModule, feedRepositoryProvider, feedConfigProvider);
  }

  public static LiveData<List<CellDescription>> newInstance(CellLiveDataMapper feedModule,
      WatchListManager feedRepository, WatchListBuilder feedConfig) {
    // Only the LiveData itself is checked for null; a null from getCells becomes a
    // NullPointerException, and the list it carries is not inspected.
    return Preconditions.checkNotNullFromProvides(feedModule.getCells(feedRepository, feedConfig));
  }

  @Override
  public LiveData<List<CellDescription>> get() {
    return newInstance(feedModule, feedRepositoryProvider.get(), feedConfigProvider.get());
  }
}
