/*
 * Dagger factory for the MutableContent<ClsLoginResponse> that the module derives from the
 * guest-register UseCaseController via getLoginResponseLiveData. The controller comes from its own
 * provider; RegisterUseCaseFactory in this package produces that controller type.
 * RegisterLiveDataFactory and RegisterTokenFactory read from the same controller type.
 */
package payment.register.success;

import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import datasource.MutableContent;
import datasource.UseCaseController;

import javax.inject.Provider;

public final class LoginResponseFactory implements Factory<MutableContent<ClsLoginResponse>> {
    private final PaymentSuccessRegisterProvider module;
    private final Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> useCaseProvider;

    public LoginResponseFactory(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> provider) {
        this.module = paymentSuccessRegisterProvider;
        this.useCaseProvider = provider;
    }

    public static LoginResponseFactory create(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, Provider<UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>> provider) {
        return new LoginResponseFactory(paymentSuccessRegisterProvider, provider);
    }

    public static MutableContent<ClsLoginResponse> provideLoginResponse(PaymentSuccessRegisterProvider paymentSuccessRegisterProvider, UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse> useCaseController) {
        // The content is derived from whichever controller instance the provider returns. A null
        // from getLoginResponseLiveData throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(paymentSuccessRegisterProvider.getLoginResponseLiveData(useCaseController));
    }

    @Override
    public MutableContent<ClsLoginResponse> get() {
        // A controller is requested on every call, so each returned content is tied to the
        // controller obtained in that call.
        return provideLoginResponse(this.module, this.useCaseProvider.get());
    }
}
