/*
 * Assembles a MobexFinishRepository from four inputs: the MobexFinishFragmentData, a
 * ResendSavedCardOtpRequest, and two UseCaseControllers. One controller takes
 * ResendSavedCardOtpRequest and yields ProcessPaymentWithGalsaVoResponse. The other takes
 * FinishPaymentWithGalsaVoRequest and yields FinishPaymentWithGalsaVoResponse. get resolves all
 * four providers in that order and calls the repository constructor directly, with no module
 * method in between. A constructor result is never null, so no null check is applied.
 */
package payment.mobex;

import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData;

import app.providers.billing.FinishPaymentWithGalsaVoRequest;
import app.providers.billing.ResendSavedCardOtpRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobexFinishDataFactory implements Factory<MobexFinishRepository> {
    private final Provider<MobexFinishFragmentData> fragmentData;
    /**
     * This request type is also the input type of the resendOtpDataSource controller, so the
     * repository receives both a request value and a controller that accepts that type.
     */
    private final Provider<ResendSavedCardOtpRequest> resendRequest;
    private final Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> resendOtpDataSource;
    private final Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> finishPaymentDataSource;

    public MobexFinishDataFactory(Provider<MobexFinishFragmentData> fragmentData, Provider<ResendSavedCardOtpRequest> resendRequest, Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> resendOtpDataSource, Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> finishPaymentDataSource) {
        this.fragmentData = fragmentData;
        this.resendRequest = resendRequest;
        this.resendOtpDataSource = resendOtpDataSource;
        this.finishPaymentDataSource = finishPaymentDataSource;
    }

    public static MobexFinishDataFactory create(Provider<MobexFinishFragmentData> fragmentData, Provider<ResendSavedCardOtpRequest> resendRequest, Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> resendOtpDataSource, Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> finishPaymentDataSource) {
        return new MobexFinishDataFactory(fragmentData, resendRequest, resendOtpDataSource, finishPaymentDataSource);
    }

    public static MobexFinishRepository provideInstance(MobexFinishFragmentData fragmentData2, ResendSavedCardOtpRequest resendRequest2, UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse> resendOtpDataSource2, UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse> finishPaymentDataSource2) {
        // A new repository is built on every call; nothing here stores or reuses one.
        return new MobexFinishRepository(fragmentData2, resendRequest2, resendOtpDataSource2, finishPaymentDataSource2);
    }

    @Override
    public MobexFinishRepository get() {
        // Providers are invoked left to right, fragment data first. If one throws, the later ones
        // are not called and no repository is built.
        return provideInstance(this.fragmentData.get(), this.resendRequest.get(), this.resendOtpDataSource.get(), this.finishPaymentDataSource.get());
    }
}
