/*
 * Creates ShippingOptionSelector objects from three providers: the PaymentDeliveryViewData, a
 * PaymentStepNavigator and a PaymentAnalyticsReporter. Construction only stores the providers.
 * get() resolves all three per call and forwards them, in that order, to newInstance, which runs
 * the selector's constructor. The reporter provider can be fed by ReporterFactory, which produces
 * the same PaymentAnalyticsReporter type.
 */
package app.factory.payment;

import app.factory.reporting.PaymentAnalyticsReporter;
import app.payment.inject2.PaymentStepNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.delivery.viewmodel.PaymentDeliveryViewData;

public final class PaymentInteractorFactory implements Factory<ShippingOptionSelector> {
    private final Provider<PaymentDeliveryViewData> repositoryProvider;

    private final Provider<PaymentStepNavigator> gatewayProvider;
    private final Provider<PaymentAnalyticsReporter> reporterProvider;

    public PaymentInteractorFactory(Provider<PaymentDeliveryViewData> repositoryProvider, Provider<PaymentStepNavigator> gatewayProvider, Provider<PaymentAnalyticsReporter> reporterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.reporterProvider = reporterProvider;
    }

    public static PaymentInteractorFactory create(Provider<PaymentDeliveryViewData> repositoryProvider, Provider<PaymentStepNavigator> gatewayProvider, Provider<PaymentAnalyticsReporter> reporterProvider) {
        return new PaymentInteractorFactory(repositoryProvider, gatewayProvider, reporterProvider);
    }

    public static ShippingOptionSelector newInstance(PaymentDeliveryViewData repository, PaymentStepNavigator gateway, PaymentAnalyticsReporter reporter) {
        return new ShippingOptionSelector(repository, gateway, reporter);
    }

    @Override
    public ShippingOptionSelector get() {
        // Provider order here must match newInstance's parameters: view data, step navigator,
        // reporter.
        return newInstance(repositoryProvider.get(), gatewayProvider.get(), reporterProvider.get());
    }

}
