/*
 * Builds a LoginUseCase for Dagger. The constructor stores three providers, and each get() call
 * constructs the use case from the AuthRepository alone, then hands it to RequestResponseInjector
 * together with the InitUseCase and the NavigationManager. create and newInstance are static
 * helpers: one builds the factory, the other builds the object without the later injection.
 */
package accountoptions.factory;

import dagger.internal.Factory;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import auth2.AuthRepository;
import javax.inject.Provider;

public final class AccountOptionsPresenterFactory implements Factory<LoginUseCase> {
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<InitUseCase> expressPayRequestProvider;
    private final Provider<NavigationManager> navigationManagerProvider;

    public AccountOptionsPresenterFactory(
            Provider<AuthRepository> authRepositoryProvider,
            Provider<InitUseCase> expressPayRequestProvider,
            Provider<NavigationManager> navigationManagerProvider
    ){
        this.authRepositoryProvider = authRepositoryProvider;
        this.expressPayRequestProvider = expressPayRequestProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static AccountOptionsPresenterFactory create(
            Provider<AuthRepository> authRepositoryProvider,
            Provider<InitUseCase> expressPayRequestProvider,
            Provider<NavigationManager> navigationManagerProvider
    ){
        return new AccountOptionsPresenterFactory(authRepositoryProvider, expressPayRequestProvider, navigationManagerProvider);
    }

    public static LoginUseCase newInstance(
            AuthRepository authUseCase
    ){
        // Only the repository goes through the constructor; the other two dependencies are
        // attached afterwards in get().
        return new LoginUseCase(authUseCase);
    }

    @Override
    public LoginUseCase get() {
        LoginUseCase authUseCase = newInstance(authRepositoryProvider.get());

        // Injection needs the object to exist first, so it runs after newInstance; every provider
        // is queried again on each get() call, in this order.
        RequestResponseInjector.injectRequest(authUseCase, expressPayRequestProvider.get());
        RequestResponseInjector.injectDispatcher(authUseCase, navigationManagerProvider.get());

        return authUseCase;
    }
}
