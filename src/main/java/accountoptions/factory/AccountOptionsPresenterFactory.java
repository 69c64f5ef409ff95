package accountoptions.factory;

import gz.d_2;

import app.NavigationManager;
import app.network.injection.ExpressPayRequest;
import app.network.injection.RequestResponseInjector;
import auth2.AuthRepository;
import o00.a_2;

public final class AccountOptionsPresenterFactory implements d_2<LoginUseCase> {
    private final a_2<AuthRepository> authRepositoryProvider;
    private final a_2<ExpressPayRequest> expressPayRequestProvider;
    private final a_2<NavigationManager> navigationManagerProvider;

    public AccountOptionsPresenterFactory(
            a_2<AuthRepository> authRepositoryProvider,
            a_2<ExpressPayRequest> expressPayRequestProvider,
            a_2<NavigationManager> navigationManagerProvider
    ){
        this.authRepositoryProvider = authRepositoryProvider;
        this.expressPayRequestProvider = expressPayRequestProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static AccountOptionsPresenterFactory create(
            a_2<AuthRepository> authRepositoryProvider,
            a_2<ExpressPayRequest> expressPayRequestProvider,
            a_2<NavigationManager> navigationManagerProvider
    ){
        return new AccountOptionsPresenterFactory(authRepositoryProvider, expressPayRequestProvider, navigationManagerProvider);
    }

    public static LoginUseCase newInstance(
            AuthRepository authUseCase
    ){
        return new LoginUseCase(authUseCase);
    }

    @Override
    public LoginUseCase get() {
        LoginUseCase authUseCase = newInstance(authRepositoryProvider.get());

        RequestResponseInjector.injectRequest(authUseCase, expressPayRequestProvider.get());
        RequestResponseInjector.injectDispatcher(authUseCase, navigationManagerProvider.get());

        return authUseCase;
    }
}
