/*
 * Produces GuestRegisterViewModel objects. Four providers supply constructor arguments: a
 * PasswordValidateUtils, a UseCaseController that turns a GuestRegisterRequest into a
 * PaymentSuccessRegisterUseCaseResponse, a MutableContent of String and a MutableContent of
 * ClsLoginResponse. A fifth supplies a NavigationManager that get() attaches through
 * Injector.inject once the view model exists. Its output can in turn feed
 * RegisterPresenterFactory's GuestRegisterViewModel provider.
 */
package app.factory.register;

import app.NavigationManager;
import app.base.Injector;
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils;
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse;
import datasource.MutableContent;
import datasource.UseCaseController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterViewModelFactory implements Factory<GuestRegisterViewModel> {
    private final Provider<PasswordValidateUtils> passwordValidatorProvider;

    /**
     * Resolved afresh on each get(). The view model receives whatever controller the provider
     * returns at that time.
     */
    private final Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> registerUseCaseProvider;

    private final Provider<MutableContent<String>> tokenProvider;

    private final Provider<MutableContent<ClsLoginResponse>> loginResponseProvider;

    private final Provider<NavigationManager> eventBusProvider;

    public RegisterViewModelFactory(Provider<PasswordValidateUtils> passwordValidatorProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> registerUseCaseProvider, Provider<MutableContent<String>> tokenProvider, Provider<MutableContent<ClsLoginResponse>> loginResponseProvider, Provider<NavigationManager> eventBusProvider) {
        this.passwordValidatorProvider = passwordValidatorProvider;
        this.registerUseCaseProvider = registerUseCaseProvider;
        this.tokenProvider = tokenProvider;
        this.loginResponseProvider = loginResponseProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static RegisterViewModelFactory create(Provider<PasswordValidateUtils> passwordValidatorProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> registerUseCaseProvider, Provider<MutableContent<String>> tokenProvider, Provider<MutableContent<ClsLoginResponse>> loginResponseProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new RegisterViewModelFactory(passwordValidatorProvider, registerUseCaseProvider, tokenProvider, loginResponseProvider, navigationManagerProvider);
    }

    /**
     * Constructor step only. Callers bypassing get() must perform the Injector.inject step
     * themselves to end up with the same state.
     */
    public static GuestRegisterViewModel newInstance(PasswordValidateUtils passwordValidator, UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse> registerUseCase, MutableContent<String> token, MutableContent<ClsLoginResponse> loginResponse) {
        return new GuestRegisterViewModel(passwordValidator, registerUseCase, token, loginResponse);
    }

    @Override
    public GuestRegisterViewModel get() {
        // Arguments are resolved left to right in constructor order: validator, register use case,
        // string content, login response content.
        GuestRegisterViewModel instance = newInstance(passwordValidatorProvider.get(), registerUseCaseProvider.get(), tokenProvider.get(), loginResponseProvider.get());
        // Must follow construction, because Injector.inject needs the finished instance. The
        // NavigationManager provider is therefore read last.
        Injector.inject(instance, eventBusProvider.get());
        return instance;
    }

}
