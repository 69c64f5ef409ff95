/*
 * Creates a BasketProductRemoveUseCase from a BasketProductRemoveRepository and a
 * BasketRepository, then completes it with two RequestResponseInjector calls: one receives an
 * InitUseCase and one a NavigationManager. Four providers are stored. get() resolves the two
 * repositories for construction and the other two afterwards for injection.
 * RefundListSubcomponentFactory produces the BasketProductRemoveRepository type this constructor
 * needs.
 */
package taldelor;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import basket3.BasketRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefundListPresenterFactory implements Factory<BasketProductRemoveUseCase> {
  /**
   * Resolved on each get() and passed as the first constructor argument, ahead of the basket
   * repository.
   */
  private final Provider<BasketProductRemoveRepository> basketProductRemoveRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<InitUseCase> initUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public RefundListPresenterFactory(
      Provider<BasketProductRemoveRepository> basketProductRemoveRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.basketProductRemoveRepositoryProvider = basketProductRemoveRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static RefundListPresenterFactory create(
      Provider<BasketProductRemoveRepository> basketProductRemoveRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<InitUseCase> initUseCaseProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new RefundListPresenterFactory(basketProductRemoveRepositoryProvider, basketRepositoryProvider, initUseCaseProvider, navigationManagerProvider);
  }

  public static BasketProductRemoveUseCase providePresenter(
      BasketProductRemoveRepository basketProductRemoveRepository,
      BasketRepository basketRepository) {
    // Only constructs the use case, so calling this static method directly skips the injector
    // steps that get() adds.
    return new BasketProductRemoveUseCase(basketProductRemoveRepository, basketRepository);
  }

  @Override
  public BasketProductRemoveUseCase get() {
    BasketProductRemoveUseCase instance = providePresenter(basketProductRemoveRepositoryProvider.get(), basketRepositoryProvider.get());
    // Both injector calls need the built instance, so they follow construction; the init and
    // navigation providers are asked again on every get().
    RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
    RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
    return instance;
  }
}
