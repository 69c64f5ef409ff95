/*
 * Builds an AlternativePaymentRepository from two LiveData streams of payment type info, a
 * PackageChecker, an AppConfig, a PaymentMethodSelector and a PaymentStepNavigator. Each get()
 * asks all six providers for a value and forwards the results unchanged to the repository
 * constructor. Every call therefore returns a new repository, and no step follows construction.
 */
package app.payment.alternative;

import androidx.lifecycle.LiveData;

import app.PackageChecker;

import app.config.features.AppConfig;

import app.payment.dto.BKMPaymentTypeInfo;
import app.payment.dto.GarantiPaymentTypeInfo;

import app.payment.inject2.PaymentMethodSelector;
import app.payment.inject2.PaymentStepNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<AlternativePaymentRepository> {
    /**
     * The repository receives the LiveData objects themselves, not a value read from them at
     * injection time.
     */
    private final Provider<LiveData<GarantiPaymentTypeInfo>> garantiInfoProvider;
    private final Provider<LiveData<BKMPaymentTypeInfo>> bkmInfoProvider;
    private final Provider<PackageChecker> packageCheckerProvider;
    /**
     * Supplies the AppConfig passed as the repository's fourth constructor argument.
     */
    private final Provider<AppConfig> registrationSettingsProvider;
    private final Provider<PaymentMethodSelector> methodSelectorProvider;
    private final Provider<PaymentStepNavigator> stepNavigatorProvider;

    public ViewModelFactory(Provider<LiveData<GarantiPaymentTypeInfo>> garantiInfoProvider, Provider<LiveData<BKMPaymentTypeInfo>> bkmInfoProvider, Provider<PackageChecker> packageCheckerProvider, Provider<AppConfig> registrationSettingsProvider, Provider<PaymentMethodSelector> methodSelectorProvider, Provider<PaymentStepNavigator> stepNavigatorProvider) {
        super();
        this.garantiInfoProvider = garantiInfoProvider;
        this.bkmInfoProvider = bkmInfoProvider;
        this.packageCheckerProvider = packageCheckerProvider;
        this.registrationSettingsProvider = registrationSettingsProvider;
        this.methodSelectorProvider = methodSelectorProvider;
        this.stepNavigatorProvider = stepNavigatorProvider;
    }

    /**
     * Creates the factory only; none of the providers is called here.
     */
    public static ViewModelFactory create(Provider<LiveData<GarantiPaymentTypeInfo>> garantiInfoProvider, Provider<LiveData<BKMPaymentTypeInfo>> bkmInfoProvider, Provider<PackageChecker> packageCheckerProvider, Provider<AppConfig> registrationSettingsProvider, Provider<PaymentMethodSelector> methodSelectorProvider, Provider<PaymentStepNavigator> stepNavigatorProvider) {
        return new ViewModelFactory(garantiInfoProvider, bkmInfoProvider, packageCheckerProvider, registrationSettingsProvider, methodSelectorProvider, stepNavigatorProvider);
    }

    /**
     * Usable without providers, but callers must pass the values in the constructor's order, with
     * garanti info before BKM info.
     */
    public static AlternativePaymentRepository provide(LiveData<GarantiPaymentTypeInfo> garantiInfo, LiveData<BKMPaymentTypeInfo> bkmInfo, PackageChecker packageChecker, AppConfig registrationSettings, PaymentMethodSelector methodSelector, PaymentStepNavigator stepNavigator) {
        return new AlternativePaymentRepository(garantiInfo, bkmInfo, packageChecker, registrationSettings, methodSelector, stepNavigator);
    }

    @Override
    public AlternativePaymentRepository get() {
        // All six providers are queried on every call, in argument order, before the repository is
        // constructed.
        return ViewModelFactory.provide(this.garantiInfoProvider.get(), this.bkmInfoProvider.get(), this.packageCheckerProvider.get(), this.registrationSettingsProvider.get(), this.methodSelectorProvider.get(), this.stepNavigatorProvider.get());
    }
}
