/*
 * Dagger factory that builds a RegisterRepositoryCall from a RegisterService and then sets an
 * InitUseCase and a NavigationManager on it through RequestResponseInjector. newInstance only runs
 * the constructor, so a caller that uses it directly gets an instance without those two values.
 */
package app.register;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import auth.RegisterService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<RegisterRepositoryCall> {
   private final Provider<RegisterService> dependencyProvider;
   private final Provider<InitUseCase> initUseCaseProvider;
   private final Provider<NavigationManager> navigationManagerProvider;

   public PresenterFactory(Provider<RegisterService> dependencyProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
      this.dependencyProvider = dependencyProvider;
      this.initUseCaseProvider = initUseCaseProvider;
      this.navigationManagerProvider = navigationManagerProvider;
   }

   public static PresenterFactory create(Provider<RegisterService> dependencyProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
      return new PresenterFactory(dependencyProvider, initUseCaseProvider, navigationManagerProvider);
   }

   public static RegisterRepositoryCall newInstance(RegisterService dependency) {
      return new RegisterRepositoryCall(dependency);
   }

   @Override
   public RegisterRepositoryCall get() {
      RegisterRepositoryCall instance = newInstance(this.dependencyProvider.get());
      // Injection runs after construction, so the constructor cannot use these two values. The
      // instance is returned only after both are set.
      RequestResponseInjector.injectRequest(instance, this.initUseCaseProvider.get());
      RequestResponseInjector.injectDispatcher(instance, this.navigationManagerProvider.get());
      return instance;
   }
}
