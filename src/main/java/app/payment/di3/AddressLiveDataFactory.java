/*
 * Supplies a LiveData<AddressInfo> by handing the LiveData<PaymentResponse> to
 * PaymentViewModelProvider.mapPaymentStatus. The address stream is therefore derived from whatever
 * response stream the provider resolves to.
 */
package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.AddressInfo;
import com.v2.payment.v2.data.PaymentResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressLiveDataFactory implements Factory<LiveData<AddressInfo>> {
    private final PaymentViewModelProvider module;

    private final Provider<LiveData<PaymentResponse>> response;

    public AddressLiveDataFactory(PaymentViewModelProvider module,
                                  Provider<LiveData<PaymentResponse>> response) {
        this.module = module;
        this.response = response;
    }

    public static AddressLiveDataFactory create(PaymentViewModelProvider module,
                                                Provider<LiveData<PaymentResponse>> response) {
        return new AddressLiveDataFactory(module, response);
    }

    public static LiveData<AddressInfo> provideAddresses(PaymentViewModelProvider module,
                                                         LiveData<PaymentResponse> response) {
        // checkNotNullFromProvides throws a NullPointerException when mapPaymentStatus returns
        // null, so a caller of this method never gets a null stream.
        return Preconditions.checkNotNullFromProvides(module.mapPaymentStatus(response));
    }

    @Override
    public LiveData<AddressInfo> get() {
        // Nothing is cached here. Every call resolves the response provider and runs
        // mapPaymentStatus again.
        return provideAddresses(module, response.get());
    }
}
