/*
 * Creates AgreementViewModel instances for Dagger. Each get call pulls the LoyaltyAgreementTexts
 * and LoyaltyAgreementLauncher from their providers for the constructor. It then hands the new
 * object and a NavigationManager to Injector.injectNavigationManager, so the navigation dependency
 * arrives only after construction.
 */
package app.providers.payment;

import app.NavigationManager;

import app.base.Injector;

import app.loyalty.di.LoyaltyAgreementLauncher;

import dagger.internal.Factory;

import loyalty.agreement.LoyaltyAgreementTexts;

import javax.inject.Provider;

public final class PaymentModelFactory implements Factory<AgreementViewModel> {
    private final Provider<LoyaltyAgreementTexts> modelProvider;

    private final Provider<LoyaltyAgreementLauncher> configProvider;

    private final Provider<NavigationManager> eventBus;

    public PaymentModelFactory(Provider<LoyaltyAgreementTexts> modelProvider,
                               Provider<LoyaltyAgreementLauncher> configProvider,
                               Provider<NavigationManager> eventBus) {
        this.modelProvider = modelProvider;
        this.configProvider = configProvider;
        this.eventBus = eventBus;
    }

    public static PaymentModelFactory create(Provider<LoyaltyAgreementTexts> modelProvider,
                                             Provider<LoyaltyAgreementLauncher> configProvider,
                                             Provider<NavigationManager> eventBus) {
        return new PaymentModelFactory(modelProvider, configProvider, eventBus);
    }

    /**
     * Runs only the constructor, so the NavigationManager is not set on an object made here alone.
     * Code that goes around get must inject it itself.
     */
    public static AgreementViewModel createInstance(LoyaltyAgreementTexts loyaltyAgreementTexts,
                                                    LoyaltyAgreementLauncher loyaltyAgreementLauncher) {
        return new AgreementViewModel(loyaltyAgreementTexts, loyaltyAgreementLauncher);
    }

    @Override
    public AgreementViewModel get() {
        // Providers are queried in argument order, texts before launcher, once per call.
        AgreementViewModel instance = createInstance(modelProvider.get(), configProvider.get());
        Injector.injectNavigationManager(instance, eventBus.get());
        return instance;
    }
}
