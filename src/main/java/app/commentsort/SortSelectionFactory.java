/*
 * Creates CommentSortViewModel objects from a CommentSortCellMapper and a MutableLiveData<String>,
 * then passes each new instance together with a NavigationManager to Injector.inject. Construction
 * and that injection step are split. newInstance only calls the constructor, while get() does
 * both, in that order.
 */
package app.commentsort;

import androidx.lifecycle.MutableLiveData;
import app.NavigationManager;
import app.base.Injector;
import comments.sort.CommentSortCellMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SortSelectionFactory implements Factory<CommentSortViewModel> {
  private final Provider<CommentSortCellMapper> repository;
  private final Provider<MutableLiveData<String>> sortKey;
  /**
   * Used only in get(); newInstance never touches the NavigationManager.
   */
  private final Provider<NavigationManager> dispatcher;

  public SortSelectionFactory(Provider<CommentSortCellMapper> repository,
                              Provider<MutableLiveData<String>> sortKey,
                              Provider<NavigationManager> dispatcher) {
    this.repository = repository;
    this.sortKey = sortKey;
    this.dispatcher = dispatcher;
  }

  public static SortSelectionFactory create(Provider<CommentSortCellMapper> repository,
                                            Provider<MutableLiveData<String>> sortKey,
                                            Provider<NavigationManager> dispatcher) {
    return new SortSelectionFactory(repository, sortKey, dispatcher);
  }

  public static CommentSortViewModel newInstance(CommentSortCellMapper repository,
                                                 MutableLiveData<String> sortKey) {
    return new CommentSortViewModel(repository, sortKey);
  }

  @Override
  public CommentSortViewModel get() {
    CommentSortViewModel instance = newInstance(repository.get(), sortKey.get());
    // Runs after construction because the instance must exist first; a caller that uses
    // newInstance directly skips this step.
    Injector.inject(instance, dispatcher.get());
    return instance;
  }
}
