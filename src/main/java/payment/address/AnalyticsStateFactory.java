/*
 * Builds a PaymentAddressViewModel from nine providers. get resolves eight of them in declared
 * order and passes the values to newInstance, which calls the constructor. The ninth, a
 * NavigationManager provider, is resolved afterwards and handed with the new view model to
 * Injector.inject. The first input is the PaymentAddressRepository that StateFactory builds from a
 * PaymentRequest among other inputs, and a PaymentRequest is also taken directly here; whether
 * both are one instance depends on scoping. Calling newInstance directly skips the Injector step.
 */
package payment.address;

import androidx.lifecycle.MutableLiveData;
import app.ContextResources;
import app.NavigationManager;
import app.base.Injector;
import app.checkout.di2.PaymentRequest;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.injection.util.CartItemMapper;
import app.payment.inject2.PaymentFormValidator;
import com.v2.payment.v2.analytics.PaymentAnalyticsData;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsStateFactory implements Factory<PaymentAddressViewModel> {
    /**
     * Despite its name, this supplies the PaymentAddressRepository.
     */
    private final Provider<PaymentAddressRepository> stateSource;
    /**
     * This is a boxed Boolean provider, while newInstance takes a primitive boolean, so a null
     * from it throws NullPointerException when get unboxes the value.
     */
    private final Provider<Boolean> enabledSource;
    private final Provider<PaymentRequest> userSource;
    private final Provider<ContextResources> sessionSource;
    /**
     * Despite its name, this supplies a CartItemMapper.
     */
    private final Provider<CartItemMapper> eventSource;
    /**
     * This supplies the MutableLiveData of PaymentFormValidator.PaymentFormError that is passed as
     * the sixth constructor argument.
     */
    private final Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> resultSource;
    private final Provider<PaymentAnalyticsReporter> trackingSource;
    private final Provider<PaymentAnalyticsData> analyticsDataSource;
    /**
     * This supplies the NavigationManager, which is used only by Injector.inject and never by the
     * constructor.
     */
    private final Provider<NavigationManager> eventTrackerSource;

    public AnalyticsStateFactory(
            Provider<PaymentAddressRepository> stateSource,
            Provider<Boolean> enabledSource,
            Provider<PaymentRequest> userSource,
            Provider<ContextResources> sessionSource,
            Provider<CartItemMapper> eventSource,
            Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> resultSource,
            Provider<PaymentAnalyticsReporter> trackingSource,
            Provider<PaymentAnalyticsData> analyticsDataSource,
            Provider<NavigationManager> eventTrackerSource) {
        this.stateSource = stateSource;
        this.enabledSource = enabledSource;
        this.userSource = userSource;
        this.sessionSource = sessionSource;
        this.eventSource = eventSource;
        this.resultSource = resultSource;
        this.trackingSource = trackingSource;
        this.analyticsDataSource = analyticsDataSource;
        this.eventTrackerSource = eventTrackerSource;
    }

    public static AnalyticsStateFactory create(
            Provider<PaymentAddressRepository> stateSource,
            Provider<Boolean> enabledSource,
            Provider<PaymentRequest> userSource,
            Provider<ContextResources> sessionSource,
            Provider<CartItemMapper> eventSource,
            Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> resultSource,
            Provider<PaymentAnalyticsReporter> trackingSource,
            Provider<PaymentAnalyticsData> analyticsDataSource,
            Provider<NavigationManager> eventTrackerSource) {
        return new AnalyticsStateFactory(stateSource, enabledSource, userSource, sessionSource, eventSource, resultSource, trackingSource, analyticsDataSource, eventTrackerSource);
    }

    public static PaymentAddressViewModel newInstance(
            PaymentAddressRepository stateSource,
            boolean enabledSource,
            PaymentRequest userSource,
            ContextResources sessionSource,
            CartItemMapper eventSource,
            MutableLiveData<PaymentFormValidator.PaymentFormError> resultSource,
            PaymentAnalyticsReporter trackingSource,
            PaymentAnalyticsData analyticsDataSource) {
        return new PaymentAddressViewModel(stateSource, enabledSource, userSource, sessionSource, eventSource, resultSource, trackingSource, analyticsDataSource);
    }

    @Override
    public PaymentAddressViewModel get() {
        PaymentAddressViewModel paymentAddressViewModel = newInstance(stateSource.get(),
                enabledSource.get(),
                userSource.get(),
                sessionSource.get(),
                eventSource.get(),
                resultSource.get(),
                trackingSource.get(),
                analyticsDataSource.get()
        );
        // This runs after the constructor returns, so the constructor cannot rely on anything
        // Injector.inject provides.
        Injector.inject(paymentAddressViewModel, eventTrackerSource.get());
        return paymentAddressViewModel;
    }
}
