/*
 * Builds a PaymentGenericViewRepository from the LiveData of PaymentGenericViewInfo that its
 * provider supplies. get fetches that LiveData and hands it to the repository constructor.
 */
package app.payment.di4;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.PaymentGenericViewInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentGenericViewModelFactory implements Factory<PaymentGenericViewRepository> {
    private final Provider<LiveData<PaymentGenericViewInfo>> genericViewInfo;

    public PaymentGenericViewModelFactory(Provider<LiveData<PaymentGenericViewInfo>> genericViewInfo2) {
        this.genericViewInfo = genericViewInfo2;
    }

    public static PaymentGenericViewModelFactory create(Provider<LiveData<PaymentGenericViewInfo>> genericViewInfo2) {
        return new PaymentGenericViewModelFactory(genericViewInfo2);
    }

    public static PaymentGenericViewRepository provideInstance(LiveData<PaymentGenericViewInfo> genericViewInfo2) {
        return new PaymentGenericViewRepository(genericViewInfo2);
    }

    /**
     * Calls the provider on every get and constructs a new repository each time. Whether the
     * LiveData itself is shared depends only on how that provider is bound.
     */
    @Override
    public PaymentGenericViewRepository get() {
        return provideInstance(this.genericViewInfo.get());
    }
}
