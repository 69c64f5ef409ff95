/*
 * Builds UsernameViewModel objects for Dagger. get() takes a ForgotPasswordUseCase and a
 * UsernameRequiredValidator from their providers and passes them to the constructor through
 * newInstance. It then sets a NavigationManager on the new instance with
 * Injector.injectNavigation. Each get() call asks all three providers again and returns a fresh
 * view model.
 */
package app.auth;

import account.forgotpassword.ForgotPasswordUseCase;
import app.NavigationManager;
import app.base.Injector;
import app.config.UsernameRequiredValidator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory<UsernameViewModel> {
    private final Provider<ForgotPasswordUseCase> useCaseProvider;
    private final Provider<UsernameRequiredValidator> validatorProvider;
    private final Provider<NavigationManager> navigatorProvider;

    public AuthViewModelFactory(Provider<ForgotPasswordUseCase> useCaseProvider, Provider<UsernameRequiredValidator> validatorProvider, Provider<NavigationManager> navigatorProvider) {
        this.useCaseProvider = useCaseProvider;
        this.validatorProvider = validatorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static AuthViewModelFactory create(Provider<ForgotPasswordUseCase> useCaseProvider, Provider<UsernameRequiredValidator> validatorProvider, Provider<NavigationManager> navigatorProvider) {
        return new AuthViewModelFactory(useCaseProvider, validatorProvider, navigatorProvider);
    }

    public static UsernameViewModel newInstance(ForgotPasswordUseCase useCase, UsernameRequiredValidator firstDependency) {
        return new UsernameViewModel(useCase, firstDependency);
    }

    @Override
    public UsernameViewModel get() {
        UsernameViewModel instance = newInstance(useCaseProvider.get(), validatorProvider.get());
        // Navigation is set only after construction, so the constructor cannot use it; the
        // instance is returned once this field injection is done.
        Injector.injectNavigation(instance, navigatorProvider.get());

        return instance;
    }
}
