/*
 * Builds an AlternativePaymentViewModel from an AlternativePaymentRepository and a
 * PaymentAnalyticsReporter, then hands it a NavigationManager through Injector.inject before
 * returning it. The navigation manager is never a constructor argument, so only get() delivers a
 * fully injected view model.
 */
package app.payment.alternative;

import app.NavigationManager;

import app.base.Injector;

import app.factory.reporting.PaymentAnalyticsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelInitializerFactory implements Factory<AlternativePaymentViewModel> {
    private final Provider<AlternativePaymentRepository> repositoryProvider;
    private final Provider<PaymentAnalyticsReporter> reporterProvider;
    private final Provider<NavigationManager> navigationManagerProvider;

    public ViewModelInitializerFactory(Provider<AlternativePaymentRepository> repositoryProvider, Provider<PaymentAnalyticsReporter> reporterProvider, Provider<NavigationManager> navigationManagerProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.reporterProvider = reporterProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static ViewModelInitializerFactory create(Provider<AlternativePaymentRepository> repositoryProvider, Provider<PaymentAnalyticsReporter> reporterProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new ViewModelInitializerFactory(repositoryProvider, reporterProvider, navigationManagerProvider);
    }

    /**
     * Returns a view model without a NavigationManager; that dependency is added only in get().
     */
    public static AlternativePaymentViewModel provide(AlternativePaymentRepository repository, PaymentAnalyticsReporter reporter) {
        return new AlternativePaymentViewModel(repository, reporter);
    }

    @Override
    public AlternativePaymentViewModel get() {
        // The repository provider is queried first, then the reporter provider; the navigation
        // manager is fetched only after construction.
        AlternativePaymentViewModel activity = ViewModelInitializerFactory.provide(this.repositoryProvider.get(), this.reporterProvider.get());
        // Injection works on the built object, so this must run after provide and before the view
        // model is returned.
        Injector.inject(activity, this.navigationManagerProvider.get());
        return activity;
    }
}
