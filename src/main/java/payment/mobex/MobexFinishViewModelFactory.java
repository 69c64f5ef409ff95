/*
 * Builds a MobexFinishViewModel from a MobexFinishRepository, an AppConfig, a FieldState of
 * String, several ContentStream and LiveData values, and a PaymentAnalyticsReporter. get resolves
 * ten providers, constructs the view model through provideInstance, and then passes it with a
 * NavigationManager to Injector.inject. The NavigationManager is the only dependency not given to
 * the constructor, so the view model already exists before that value reaches it.
 */
package payment.mobex;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;

import app.NavigationManager;
import app.base.Injector;
import app.config.FieldState;
import app.config.features.AppConfig;
import app.factory.reporting.PaymentAnalyticsReporter;

import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class MobexFinishViewModelFactory implements Factory<MobexFinishViewModel> {
    /**
     * Its type is the output of MobexFinishDataFactory.
     */
    private final Provider<MobexFinishRepository> finishPaymentRepository;
    private final Provider<AppConfig> preferencesHelper;
    private final Provider<FieldState<String>> otpCodeValidator;
    private final Provider<ContentStream<FinishPaymentWithGalsaVoResponse>> finishPaymentResponseEvent;
    /**
     * This field and resendOtpProgress share one type, as do finishPaymentErrorEvent and
     * resendOtpErrorEvent, so the compiler cannot tell them apart. Only their argument positions
     * in create, the constructor and provideInstance keep each value in its slot.
     */
    private final Provider<LiveData<Boolean>> finishPaymentProgress;
    private final Provider<ContentStream<String>> finishPaymentErrorEvent;
    /**
     * Its element type is Unit, which has a single value, so each item carries no data.
     */
    private final Provider<ContentStream<Unit>> resendOtpResponseEvent;
    private final Provider<ContentStream<String>> resendOtpErrorEvent;
    private final Provider<LiveData<Boolean>> resendOtpProgress;
    private final Provider<PaymentAnalyticsReporter> paymentAnalyticsReporter;
    /**
     * Used only by get, after construction; it is not among provideInstance's parameters.
     */
    private final Provider<NavigationManager> navigationManager;

    public MobexFinishViewModelFactory(Provider<MobexFinishRepository> finishPaymentRepository, Provider<AppConfig> preferencesHelper, Provider<FieldState<String>> otpCodeValidator, Provider<ContentStream<FinishPaymentWithGalsaVoResponse>> finishPaymentResponseEvent, Provider<LiveData<Boolean>> finishPaymentProgress, Provider<ContentStream<String>> finishPaymentErrorEvent, Provider<ContentStream<Unit>> resendOtpResponseEvent, Provider<ContentStream<String>> resendOtpErrorEvent, Provider<LiveData<Boolean>> resendOtpProgress, Provider<PaymentAnalyticsReporter> paymentAnalyticsReporter, Provider<NavigationManager> navigationManager) {
        this.finishPaymentRepository = finishPaymentRepository;
        this.preferencesHelper = preferencesHelper;
        this.otpCodeValidator = otpCodeValidator;
        this.finishPaymentResponseEvent = finishPaymentResponseEvent;
        this.finishPaymentProgress = finishPaymentProgress;
        this.finishPaymentErrorEvent = finishPaymentErrorEvent;
        this.resendOtpResponseEvent = resendOtpResponseEvent;
        this.resendOtpErrorEvent = resendOtpErrorEvent;
        this.resendOtpProgress = resendOtpProgress;
        this.paymentAnalyticsReporter = paymentAnalyticsReporter;
        this.navigationManager = navigationManager;
    }

    /**
     * Takes the same eleven providers in the same order as the constructor and does nothing else.
     */
    public static MobexFinishViewModelFactory create(Provider<MobexFinishRepository> finishPaymentRepository, Provider<AppConfig> preferencesHelper, Provider<FieldState<String>> otpCodeValidator, Provider<ContentStream<FinishPaymentWithGalsaVoResponse>> finishPaymentResponseEvent, Provider<LiveData<Boolean>> finishPaymentProgress, Provider<ContentStream<String>> finishPaymentErrorEvent, Provider<ContentStream<Unit>> resendOtpResponseEvent, Provider<ContentStream<String>> resendOtpErrorEvent, Provider<LiveData<Boolean>> resendOtpProgress, Provider<PaymentAnalyticsReporter> paymentAnalyticsReporter, Provider<NavigationManager> navigationManager) {
        return new MobexFinishViewModelFactory(finishPaymentRepository, preferencesHelper, otpCodeValidator, finishPaymentResponseEvent, finishPaymentProgress, finishPaymentErrorEvent, resendOtpResponseEvent, resendOtpErrorEvent, resendOtpProgress, paymentAnalyticsReporter, navigationManager);
    }

    /**
     * Takes ten arguments in the same order as the fields, leaving out the NavigationManager.
     * Calling it directly yields a view model that has not gone through Injector.inject.
     */
    public static MobexFinishViewModel provideInstance(MobexFinishRepository finishPaymentRepository2, AppConfig preferencesHelper2, FieldState<String> otpCodeValidator2, ContentStream<FinishPaymentWithGalsaVoResponse> finishPaymentResponseEvent2, LiveData<Boolean> finishPaymentProgress2, ContentStream<String> finishPaymentErrorEvent2, ContentStream<Unit> resendOtpResponseEvent2, ContentStream<String> resendOtpErrorEvent2, LiveData<Boolean> resendOtpProgress2, PaymentAnalyticsReporter paymentAnalyticsReporter2) {
        return new MobexFinishViewModel(finishPaymentRepository2, preferencesHelper2, otpCodeValidator2, finishPaymentResponseEvent2, finishPaymentProgress2, finishPaymentErrorEvent2, resendOtpResponseEvent2, resendOtpErrorEvent2, resendOtpProgress2, paymentAnalyticsReporter2);
    }

    @Override
    public MobexFinishViewModel get() {
        // All ten providers are called left to right on every get, so each call builds a new view
        // model from freshly fetched inputs.
        MobexFinishViewModel instance = provideInstance(this.finishPaymentRepository.get(), this.preferencesHelper.get(), this.otpCodeValidator.get(), this.finishPaymentResponseEvent.get(), this.finishPaymentProgress.get(), this.finishPaymentErrorEvent.get(), this.resendOtpResponseEvent.get(), this.resendOtpErrorEvent.get(), this.resendOtpProgress.get(), this.paymentAnalyticsReporter.get());
        // Runs before return, so get only hands out an instance that has already been passed
        // through Injector.inject.
        Injector.inject(instance, this.navigationManager.get());
        return instance;
    }
}
