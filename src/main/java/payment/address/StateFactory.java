/*
 * Builds a PaymentAddressRepository from a LiveData of AddressInfo, a PaymentRequest and a
 * PaymentStepNavigator. It resolves the three providers afresh on every get and passes them
 * positionally to the constructor. AnalyticsStateFactory takes a provider of the repository type
 * produced here. Nothing is null-checked or cached, so each call yields a new repository.
 */
package payment.address;

import androidx.lifecycle.LiveData;
import app.checkout.di2.AddressInfo;
import app.checkout.di2.PaymentRequest;
import app.payment.inject2.PaymentStepNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateFactory implements Factory<PaymentAddressRepository> {
    private final Provider<LiveData<AddressInfo>> stateSource;
    private final Provider<PaymentRequest> userSource;
    /**
     * Despite its name, this supplies a PaymentStepNavigator, the third constructor argument.
     */
    private final Provider<PaymentStepNavigator> routerSource;

    public StateFactory(
            Provider<LiveData<AddressInfo>> stateSource,
            Provider<PaymentRequest> userSource,
            Provider<PaymentStepNavigator> routerSource) {
        this.stateSource = stateSource;
        this.userSource = userSource;
        this.routerSource = routerSource;
    }

    public static StateFactory create(
            Provider<LiveData<AddressInfo>> stateSource,
            Provider<PaymentRequest> userSource,
            Provider<PaymentStepNavigator> routerSource) {
        return new StateFactory(stateSource, userSource, routerSource);
    }

    public static PaymentAddressRepository newInstance(
            LiveData<AddressInfo> stateSource,
            PaymentRequest userSource,
            PaymentStepNavigator routerSource) {
        return new PaymentAddressRepository(stateSource, userSource, routerSource);
    }

    @Override
    public PaymentAddressRepository get() {
        return newInstance(stateSource.get(), userSource.get(), routerSource.get());
    }
}
