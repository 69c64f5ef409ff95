package app.providers.payment;

import app.NavigationManager;

import app.base.Injector;

import app.loyalty.di.LoyaltyAgreementLauncher;

import gz.d_2;

import loyalty.agreement.LoyaltyAgreementTexts;

import o00.a_2;

public final class PaymentModelFactory implements d_2<AgreementViewModel> {
    private final a_2<LoyaltyAgreementTexts> modelProvider;

    private final a_2<LoyaltyAgreementLauncher> configProvider;

    private final a_2<NavigationManager> eventBus;

    public PaymentModelFactory(a_2<LoyaltyAgreementTexts> modelProvider,
                               a_2<LoyaltyAgreementLauncher> configProvider,
                               a_2<NavigationManager> eventBus) {
        this.modelProvider = modelProvider;
        this.configProvider = configProvider;
        this.eventBus = eventBus;
    }

    public static PaymentModelFactory create(a_2<LoyaltyAgreementTexts> modelProvider,
                                             a_2<LoyaltyAgreementLauncher> configProvider,
                                             a_2<NavigationManager> eventBus) {
        return new PaymentModelFactory(modelProvider, configProvider, eventBus);
    }

    /**
     * The constructor takes the texts first, then the launcher. The NavigationManager is not set
     * here, only in get().
     */
    public static AgreementViewModel createInstance(LoyaltyAgreementTexts loyaltyAgreementTexts,
                                                    LoyaltyAgreementLauncher loyaltyAgreementLauncher) {
        return new AgreementViewModel(loyaltyAgreementTexts, loyaltyAgreementLauncher);
    }

    @Override
    public AgreementViewModel get() {
        // modelProvider supplies the texts, configProvider the launcher and eventBus the
        // NavigationManager. The NavigationManager is injected after construction, so the
        // constructor runs without it.
        AgreementViewModel instance = createInstance(modelProvider.get(), configProvider.get());
        Injector.injectNavigationManager(instance, eventBus.get());
        return instance;
    }
}
