/*
 * Builds a DeliveryInfoViewModel from PaymentDeliveryViewData and a PaymentStepNavigator. get()
 * resolves both providers on every call and passes them to newInstance, which constructs a new
 * view model each time.
 */
package app.delivery.viewmodel;

import app.payment.inject2.PaymentStepNavigator;

import payment.delivery.viewmodel.PaymentDeliveryViewData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<DeliveryInfoViewModel> {
    private final Provider<PaymentDeliveryViewData> paymentDeliveryViewDataProvider;

    private final Provider<PaymentStepNavigator> paymentStepNavigatorProvider;

    public ProfileFactory(Provider<PaymentDeliveryViewData> paymentDeliveryViewData,
            Provider<PaymentStepNavigator> paymentStepNavigator) {
        this.paymentDeliveryViewDataProvider = paymentDeliveryViewData;
        this.paymentStepNavigatorProvider = paymentStepNavigator;
    }

    public static ProfileFactory create(Provider<PaymentDeliveryViewData> paymentDeliveryViewData,
            Provider<PaymentStepNavigator> paymentStepNavigator) {
        return new ProfileFactory(paymentDeliveryViewData, paymentStepNavigator);
    }

    /**
     * Argument order follows the DeliveryInfoViewModel constructor: view data first, then the
     * navigator. Callers that already hold both objects can use this without providers.
     */
    public static DeliveryInfoViewModel newInstance(PaymentDeliveryViewData paymentDeliveryViewData,
            PaymentStepNavigator paymentStepNavigator) {
        return new DeliveryInfoViewModel(paymentDeliveryViewData, paymentStepNavigator);
    }

    @Override
    public DeliveryInfoViewModel get() {
        // The view data is resolved before the navigator, so if the view data provider throws, the
        // navigator provider is never asked.
        return newInstance(paymentDeliveryViewDataProvider.get(), paymentStepNavigatorProvider.get());
    }
}
