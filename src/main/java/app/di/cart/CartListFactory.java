/*
 * Supplies SpecDetailViewModel, passing ApiClient through the constructor and NavigationManager
 * afterwards by member injection.
 */
package app.di.cart;

import app.NavigationManager;
import app.api.ApiClient;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartListFactory implements Factory<SpecDetailViewModel> {
  private final Provider<ApiClient> itemProvider;

  private final Provider<NavigationManager> contextProvider;

  public CartListFactory(Provider<ApiClient> itemProvider,
      Provider<NavigationManager> contextProvider) {
    this.itemProvider = itemProvider;
    this.contextProvider = contextProvider;
  }

  public static CartListFactory create(Provider<ApiClient> itemProvider,
      Provider<NavigationManager> contextProvider) {
    return new CartListFactory(itemProvider, contextProvider);
  }

  /**
   * Returns a view model that has not had injectMembers applied; only get() adds the
   * NavigationManager.
   */
  public static SpecDetailViewModel provideInstance(ApiClient apiClient) {
    return new SpecDetailViewModel(apiClient);
  }

  @Override
  public SpecDetailViewModel get() {
    SpecDetailViewModel instance = provideInstance(itemProvider.get());
    // Runs after construction on each call, with a new NavigationManager lookup from the provider.
    Injector.injectMembers(instance, contextProvider.get());
    return instance;
  }

}
