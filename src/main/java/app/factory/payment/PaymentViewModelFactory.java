/*
 * Assembles a PaymentDeliveryViewModel from seven providers. Six dependencies go to the
 * constructor: delivery view data, the selection navigator, the extra-info navigator, the group
 * list builder, the analytics reporter and a PaymentRequest. These can come from the sibling
 * payment factories and ReporterFactory. The seventh, a NavigationManager, is not a constructor
 * argument. get() passes it to Injector.inject after the object exists. The result is a two-step
 * construction that newInstance alone leaves incomplete.
 */
package app.factory.payment;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;
import delivery.cells.ShippingGroupListBuilder;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.delivery.viewmodel.PaymentDeliveryViewData;
import app.checkout.di2.PaymentRequest;

public final class PaymentViewModelFactory implements Factory<PaymentDeliveryViewModel> {
    private final Provider<PaymentDeliveryViewData> useCaseProvider;

    private final Provider<DeliveryOptionSelectionNavigator> presenterProvider;

    private final Provider<ExtraInfoDialogNavigator> reporterProvider;

    private final Provider<ShippingGroupListBuilder> flowProvider;

    private final Provider<PaymentAnalyticsReporter> navigatorProvider;

    private final Provider<PaymentRequest> coordinatorProvider;

    /**
     * Feeds only the post-construction Injector.inject step, never the constructor.
     */
    private final Provider<NavigationManager> eventBusProvider;

    public PaymentViewModelFactory(Provider<PaymentDeliveryViewData> useCaseProvider, Provider<DeliveryOptionSelectionNavigator> presenterProvider, Provider<ExtraInfoDialogNavigator> reporterProvider, Provider<ShippingGroupListBuilder> flowProvider, Provider<PaymentAnalyticsReporter> navigatorProvider, Provider<PaymentRequest> coordinatorProvider, Provider<NavigationManager> eventBusProvider) {
        this.useCaseProvider = useCaseProvider;
        this.presenterProvider = presenterProvider;
        this.reporterProvider = reporterProvider;
        this.flowProvider = flowProvider;
        this.navigatorProvider = navigatorProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static PaymentViewModelFactory create(Provider<PaymentDeliveryViewData> useCaseProvider, Provider<DeliveryOptionSelectionNavigator> presenterProvider, Provider<ExtraInfoDialogNavigator> reporterProvider, Provider<ShippingGroupListBuilder> flowProvider, Provider<PaymentAnalyticsReporter> navigatorProvider, Provider<PaymentRequest> coordinatorProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new PaymentViewModelFactory(useCaseProvider, presenterProvider, reporterProvider, flowProvider, navigatorProvider, coordinatorProvider, navigationManagerProvider);
    }

    /**
     * Builds the view model without the NavigationManager, so a caller using this directly must
     * also call Injector.inject to match what get() produces.
     */
    public static PaymentDeliveryViewModel newInstance(PaymentDeliveryViewData useCase, DeliveryOptionSelectionNavigator presenter, ExtraInfoDialogNavigator reporter, ShippingGroupListBuilder flow, PaymentAnalyticsReporter navigator, PaymentRequest coordinator) {
        return new PaymentDeliveryViewModel(useCase, presenter, reporter, flow, navigator, coordinator);
    }

    @Override
    public PaymentDeliveryViewModel get() {
        // All six constructor dependencies are resolved here, before the NavigationManager
        // provider is touched.
        PaymentDeliveryViewModel instance = newInstance(useCaseProvider.get(), presenterProvider.get(), reporterProvider.get(), flowProvider.get(), navigatorProvider.get(), coordinatorProvider.get());
        // Must run after newInstance, because the instance has to exist before it can receive the
        // NavigationManager.
        Injector.inject(instance, eventBusProvider.get());
        return instance;
    }

}
