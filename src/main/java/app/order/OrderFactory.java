/*
 * Builds HomePageUseCase objects for dependency injection. get() constructs the use case from the
 * HomePageRepository provider, then passes the new instance to RequestResponseInjector twice: once
 * to set the InitUseCase and once to set the NavigationManager. Construction has to come first
 * because both injector calls need the instance.
 */
package app.order;

import app.NavigationManager;
import app.home.navigation.HomePageRepository;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFactory implements Factory<HomePageUseCase> {
  private final Provider<HomePageRepository> orderProvider;

  private final Provider<InitUseCase> cartProvider;

  private final Provider<NavigationManager> contextProvider;

  public OrderFactory(Provider<HomePageRepository> orderProvider,
      Provider<InitUseCase> cartProvider, Provider<NavigationManager> contextProvider) {
    this.orderProvider = orderProvider;
    this.cartProvider = cartProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePageUseCase get() {
    // Each get() call makes a new instance. Only the repository goes through the constructor; the
    // other two dependencies are set by the injector calls that follow.
    HomePageUseCase instance = newInstance(orderProvider.get());
    RequestResponseInjector.injectRequest(instance, cartProvider.get());
    RequestResponseInjector.injectDispatcher(instance, contextProvider.get());
    return instance;
  }

  public static OrderFactory create(Provider<HomePageRepository> orderProvider,
      Provider<InitUseCase> cartProvider, Provider<NavigationManager> contextProvider) {
    return new OrderFactory(orderProvider, cartProvider, contextProvider);
  }

  /**
   * Runs only the constructor. An object built here has no InitUseCase or NavigationManager set;
   * only get() adds them.
   */
  public static HomePageUseCase newInstance(HomePageRepository order) {
    return new HomePageUseCase(order);
  }
}
