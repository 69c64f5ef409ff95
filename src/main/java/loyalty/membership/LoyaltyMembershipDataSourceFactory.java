/*
 * Builds a LoyaltyMembershipDataSource in two stages. The constructor receives only the membership
 * repository, and get then hands the new instance to RequestResponseInjector twice, first with an
 * InitUseCase and then with a NavigationManager. The instance is returned only after both calls,
 * so anything set through them is in place before the caller sees it.
 */
package loyalty.membership;

import app.NavigationManager;

import app.flow.provider.LoyaltyMembershipRepository;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyMembershipDataSourceFactory implements Factory<LoyaltyMembershipDataSource> {
  private final Provider<LoyaltyMembershipRepository> repositoryProvider;

  private final Provider<InitUseCase> initUseCaseProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public LoyaltyMembershipDataSourceFactory(Provider<LoyaltyMembershipRepository> repositoryProvider,
      Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static LoyaltyMembershipDataSourceFactory create(Provider<LoyaltyMembershipRepository> repositoryProvider,
      Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
    return new LoyaltyMembershipDataSourceFactory(repositoryProvider, initUseCaseProvider, navigationManagerProvider);
  }

  /**
   * Skips both RequestResponseInjector calls, so use get when the init use case and the navigation
   * manager must be attached.
   */
  public static LoyaltyMembershipDataSource provide(
      LoyaltyMembershipRepository loyaltyMembershipRepository) {
    return new LoyaltyMembershipDataSource(loyaltyMembershipRepository);
  }

  @Override
  public LoyaltyMembershipDataSource get() {
    LoyaltyMembershipDataSource instance = provide(repositoryProvider.get());
    // Each provider here is resolved once per get, right before its injector call.
    RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
    RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
    return instance;
  }
}
