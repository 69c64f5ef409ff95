/*
 * Creates a DeleteFavoriteUseCase from a FavoriteProductRepository, then fills two more members
 * through RequestResponseInjector with an InitUseCase and a NavigationManager. Construction must
 * come first, because the injection writes into the instance that has just been built.
 */
package app.di;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterInjectorProvider implements Factory<DeleteFavoriteUseCase> {
  /**
   * Supplies the repository, the only constructor argument.
   */
  private final Provider<FavoriteProductRepository> factoryProvider;

  private final Provider<InitUseCase> injectorProvider;

  private final Provider<NavigationManager> eventProvider;

  public PresenterInjectorProvider(Provider<FavoriteProductRepository> factoryProvider,
      Provider<InitUseCase> injectorProvider, Provider<NavigationManager> eventProvider) {
    this.factoryProvider = factoryProvider;
    this.injectorProvider = injectorProvider;
    this.eventProvider = eventProvider;
  }

  public static PresenterInjectorProvider create(
      Provider<FavoriteProductRepository> factoryProvider, Provider<InitUseCase> injectorProvider,
      Provider<NavigationManager> eventProvider) {
    return new PresenterInjectorProvider(factoryProvider, injectorProvider, eventProvider);
  }

  /**
   * Only constructs the instance; the two injected members stay unset unless get() or another
   * caller injects them.
   */
  public static DeleteFavoriteUseCase providePresenter(FavoriteProductRepository factory) {
    return new DeleteFavoriteUseCase(factory);
  }

  /**
   * Each call yields a new instance, with its dependencies resolved again.
   */
  @Override
  public DeleteFavoriteUseCase get() {
    DeleteFavoriteUseCase instance = providePresenter(factoryProvider.get());
    // Remaining dependencies are injected into the instance after construction.
    RequestResponseInjector.injectRequest(instance, injectorProvider.get());
    RequestResponseInjector.injectDispatcher(instance, eventProvider.get());
    return instance;
  }
}
