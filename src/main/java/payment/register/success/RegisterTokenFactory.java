/*
 * Dagger factory for a MutableContent<String> that the module obtains from the guest-register
 * UseCaseController through getErrorMessageLiveData. Each get resolves a controller from the
 * provider and passes it, with the module, to provideRegisterToken.
 */
package payment.register.success;

import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.MutableContent;
import datasource.UseCaseController;

import javax.inject.Provider;

public final class RegisterTokenFactory implements Factory<MutableContent<String>> {
    private final PaymentSuccessRegisterProvider module;
    private final Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> useCaseProvider;

    public RegisterTokenFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> provider) {
        this.module = paymentSuccessRegisterProvider;
        this.useCaseProvider = provider;
    }

    public static RegisterTokenFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> provider) {
        return new RegisterTokenFactory(paymentSuccessRegisterProvider, provider);
    }

    public static MutableContent<String> provideRegisterToken(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse> useCaseController) {
        // The string content returned is exactly what getErrorMessageLiveData yields for this
        // controller. A null result throws a NullPointerException through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(paymentSuccessRegisterProvider.getErrorMessageLiveData(useCaseController));
    }

    @Override
    public MutableContent<String> get() {
        // The controller is requested here on each call. Whether this content and the loading
        // LiveData observe the same controller therefore depends on how that controller is bound.
        return provideRegisterToken(this.module, this.useCaseProvider.get());
    }
}
