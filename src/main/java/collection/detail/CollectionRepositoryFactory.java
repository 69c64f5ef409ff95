/*
 * Builds ProductDialogs for Dagger from a NavigationManager that the single provider supplies on
 * each get() call.
 */
package collection.detail;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link ProductDialogs} instances from an injected {@link NavigationManager}.
 */
public final class CollectionRepositoryFactory implements Factory<ProductDialogs>{
  private final Provider<NavigationManager> repositoryProvider;

  public CollectionRepositoryFactory(Provider<NavigationManager> repositoryProvider){
    this.repositoryProvider = repositoryProvider;
  }

  public static CollectionRepositoryFactory create(
      Provider<NavigationManager> repositoryProvider) {
    return new CollectionRepositoryFactory(repositoryProvider);
  }

  /**
   * Static constructor path, usable when a NavigationManager is already in hand, with no provider
   * involved.
   */
  public static ProductDialogs newInstance(NavigationManager repository) {
    return new ProductDialogs(repository);
  }

  @Override
  public ProductDialogs get() {
    // Queries the provider every time, so each call yields a new ProductDialogs.
    return newInstance(repositoryProvider.get());
  }
}
