/*
 * Dagger factory that turns a GuestRegisterUseCase into the
 * UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>. That controller
 * is consumed by the login-response, loading and error-message factories in this package. The
 * module's createDataSource performs the wrapping; this class only resolves the use case and
 * forwards it.
 */
package payment.register.success;

import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import app.di.core.GuestRegisterUseCase;

import javax.inject.Provider;

public final class RegisterUseCaseFactory implements Factory<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> {
    /**
     * Holds the GuestRegisterUseCase provider and resolves it on every get, so each controller
     * wraps whatever use case instance the binding returns at that moment.
     */
    private final Provider<GuestRegisterUseCase> clientProvider;
    private final PaymentSuccessRegisterProvider module;

    public RegisterUseCaseFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<GuestRegisterUseCase> provider) {
        this.module = paymentSuccessRegisterProvider;
        this.clientProvider = provider;
    }

    public static RegisterUseCaseFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<GuestRegisterUseCase> provider) {
        return new RegisterUseCaseFactory(paymentSuccessRegisterProvider, provider);
    }

    public static UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse> provideRegisterUseCase(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, GuestRegisterUseCase guestRegisterUseCase) {
        // A null from createDataSource throws a NullPointerException, so consumers of the
        // controller never receive null from here.
        return Preconditions.checkNotNullFromProvides(paymentSuccessRegisterProvider.createDataSource(guestRegisterUseCase));
    }

    @Override
    public UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse> get() {
        return provideRegisterUseCase(this.module, this.clientProvider.get());
    }
}
