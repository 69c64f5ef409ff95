/*
 * Supplies the SingleVMViewModelFactory for FilterSelectionViewModel by delegating to
 * MessagingModule.provideFilterViewModelProvider. get() passes the provider itself rather than a
 * resolved view model, so the module decides when a view model is created.
 */
package app.messaging2;

import app.SingleVMViewModelFactory;
import app.messaging.filter.FilterSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentSourceFactory implements Factory<SingleVMViewModelFactory<FilterSelectionViewModel>> {
  private final MessagingModule module;

  private final Provider<FilterSelectionViewModel> filterViewModelProvider;

  public ContentSourceFactory(MessagingModule module,
      Provider<FilterSelectionViewModel> filterViewModelProvider) {
    this.module = module;
    this.filterViewModelProvider = filterViewModelProvider;
  }

  public static ContentSourceFactory create(MessagingModule module,
      Provider<FilterSelectionViewModel> filterViewModelProvider) {
    return new ContentSourceFactory(module, filterViewModelProvider);
  }

  public static SingleVMViewModelFactory<FilterSelectionViewModel> newInstance(
      MessagingModule instance, Provider<FilterSelectionViewModel> filterViewModelProvider) {
    // checkNotNull turns a null result from the module into a NullPointerException, so this
    // binding never yields null.
    return Preconditions.checkNotNull(instance.provideFilterViewModelProvider(filterViewModelProvider));
  }

  @Override
  public SingleVMViewModelFactory<FilterSelectionViewModel> get() {
    // The provider is forwarded unresolved, so no FilterSelectionViewModel is built at this point.
    return newInstance(module, filterViewModelProvider);
  }
}
