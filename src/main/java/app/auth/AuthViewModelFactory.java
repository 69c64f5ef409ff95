package app.auth;

import account.forgotpassword.ForgotPasswordUseCase;
import app.NavigationManager;
import app.base.Injector;
import app.config.UsernameRequiredValidator;
import gz.d_2;
import o00.a_2;

public final class AuthViewModelFactory implements d_2<UsernameViewModel> {
    private final a_2<ForgotPasswordUseCase> useCaseProvider;
    private final a_2<UsernameRequiredValidator> validatorProvider;
    private final a_2<NavigationManager> navigatorProvider;

    public AuthViewModelFactory(a_2<ForgotPasswordUseCase> useCaseProvider, a_2<UsernameRequiredValidator> validatorProvider, a_2<NavigationManager> navigatorProvider) {
        this.useCaseProvider = useCaseProvider;
        this.validatorProvider = validatorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static AuthViewModelFactory create(a_2<ForgotPasswordUseCase> useCaseProvider, a_2<UsernameRequiredValidator> validatorProvider, a_2<NavigationManager> navigatorProvider) {
        return new AuthViewModelFactory(useCaseProvider, validatorProvider, navigatorProvider);
    }

    /**
     * Builds without navigation; callers must inject the navigator separately, as get does.
     */
    public static UsernameViewModel newInstance(ForgotPasswordUseCase useCase, UsernameRequiredValidator firstDependency) {
        return new UsernameViewModel(useCase, firstDependency);
    }

    @Override
    public UsernameViewModel get() {
        // A fresh instance on every call, with each provider queried again. The navigator is
        // injected only after construction, so the constructor cannot use it.
        UsernameViewModel instance = newInstance(useCaseProvider.get(), validatorProvider.get());
        Injector.injectNavigation(instance, navigatorProvider.get());

        return instance;
    }
}
