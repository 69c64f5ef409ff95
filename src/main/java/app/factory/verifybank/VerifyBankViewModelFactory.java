/*
 * Builds a VerifyBankViewModel from an AppConfig, a ResendOtpCodeUseCase, a MasterpassCardActions
 * and a MasterpassAnalytics, passed to the constructor. Injector.inject then gives the finished
 * object a NavigationManager. Each get() resolves all five providers again and returns a new view
 * model.
 */
package app.factory.verifybank;

import app.NavigationManager;
import app.base.Injector;
import app.config.features.AppConfig;
import app.masterpass2.MasterpassCardActions;
import app.model.MasterpassAnalytics;
import dagger.internal.Factory;
import masterpass.otp.ResendOtpCodeUseCase;
import javax.inject.Provider;

public final class VerifyBankViewModelFactory implements Factory<VerifyBankViewModel> {
    /**
     * Supplies the AppConfig, the first constructor argument.
     */
    private final Provider<AppConfig> sourceProvider;

    /**
     * Supplies the ResendOtpCodeUseCase, the second constructor argument, despite the field name.
     */
    private final Provider<ResendOtpCodeUseCase> tokenProvider;

    /**
     * Supplies MasterpassCardActions, the third constructor argument.
     */
    private final Provider<MasterpassCardActions> apiProvider;

    private final Provider<MasterpassAnalytics> analyticsProvider;

    /**
     * Not a constructor argument; its value reaches the view model only through Injector.inject in
     * get().
     */
    private final Provider<NavigationManager> schedulerProvider;

    public VerifyBankViewModelFactory(Provider<AppConfig> sourceProvider, Provider<ResendOtpCodeUseCase> tokenProvider, Provider<MasterpassCardActions> apiProvider, Provider<MasterpassAnalytics> analyticsProvider, Provider<NavigationManager> schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.tokenProvider = tokenProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static VerifyBankViewModelFactory create(Provider<AppConfig> sourceProvider, Provider<ResendOtpCodeUseCase> tokenProvider, Provider<MasterpassCardActions> apiProvider, Provider<MasterpassAnalytics> analyticsProvider, Provider<NavigationManager> schedulerProvider) {
        return new VerifyBankViewModelFactory(sourceProvider, tokenProvider, apiProvider, analyticsProvider, schedulerProvider);
    }

    /**
     * Sets only the four constructor values. A caller using this directly has to call
     * Injector.inject with a NavigationManager to get the object get() produces.
     */
    public static VerifyBankViewModel newInstance(AppConfig sourceProvider, ResendOtpCodeUseCase tokenProvider, MasterpassCardActions apiProvider, MasterpassAnalytics analyticsProvider) {
        return new VerifyBankViewModel(sourceProvider, tokenProvider, apiProvider, analyticsProvider);
    }

    @Override
    public VerifyBankViewModel get() {
        // Order must match the constructor: AppConfig, ResendOtpCodeUseCase,
        // MasterpassCardActions, MasterpassAnalytics.
        VerifyBankViewModel instance = newInstance(sourceProvider.get(), tokenProvider.get(), apiProvider.get(), analyticsProvider.get());
        // Must come after construction, because inject acts on an instance that already exists.
        Injector.inject(instance, schedulerProvider.get());
        return instance;
    }
}
