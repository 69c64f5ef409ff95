/*
 * Dagger factory for a LiveData<Boolean> that the module builds from the guest-register
 * UseCaseController through getIsLoadingLiveData. Each get resolves a controller from the provider
 * and hands it, together with the module, to provideRegisterLiveData.
 */
package payment.register.success;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.UseCaseController;

import javax.inject.Provider;

public final class RegisterLiveDataFactory implements Factory<LiveData<Boolean>> {
    private final PaymentSuccessRegisterProvider module;
    private final Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> useCaseProvider;

    public RegisterLiveDataFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> provider) {
        this.module = paymentSuccessRegisterProvider;
        this.useCaseProvider = provider;
    }

    public static RegisterLiveDataFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> provider) {
        return new RegisterLiveDataFactory(paymentSuccessRegisterProvider, provider);
    }

    public static LiveData<Boolean> provideRegisterLiveData(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse> useCaseController) {
        // The value is typed LiveData, which gives consumers no public setter, unlike the
        // MutableContent values from the login-response and error-message factories. A null result
        // throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(paymentSuccessRegisterProvider.getIsLoadingLiveData(useCaseController));
    }

    @Override
    public LiveData<Boolean> get() {
        // The controller provider is resolved on every call, never cached in this factory.
        return provideRegisterLiveData(this.module, this.useCaseProvider.get());
    }
}
