/*
 * Derives a MutableContent<Boolean> from the post-payment response LiveData through
 * PaymentSuccessFactory.getCardRegistrationLiveData. Each get() reads the LiveData from its
 * provider and calls the held PaymentSuccessFactory, which is the same object on every call. The
 * save-card and register flag factories follow the same steps with a different factory method.
 */
package app.payment.success2;

import androidx.lifecycle.LiveData;
import com.v2.payment.success.data.PostPaymentDataResponse;
import datasource.MutableContent;

public final class PostPaymentSuccessFlagFactory implements dagger.internal.Factory<MutableContent<Boolean>> {
    private final PaymentSuccessFactory create;
    private final javax.inject.Provider<LiveData<PostPaymentDataResponse>> liveDataProvider;

    public PostPaymentSuccessFlagFactory(PaymentSuccessFactory paymentSuccessFactory, javax.inject.Provider<LiveData<PostPaymentDataResponse>> provider) {
        this.create = paymentSuccessFactory;
        this.liveDataProvider = provider;
    }

    public static PostPaymentSuccessFlagFactory create(PaymentSuccessFactory paymentSuccessFactory, javax.inject.Provider<LiveData<PostPaymentDataResponse>> provider) {
        return new PostPaymentSuccessFlagFactory(paymentSuccessFactory, provider);
    }

    public static MutableContent<Boolean> provideSuccessFlag(PaymentSuccessFactory paymentSuccessFactory, LiveData<PostPaymentDataResponse> liveData) {
        // A null result from getCardRegistrationLiveData makes checkNotNullFromProvides throw a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessFactory.getCardRegistrationLiveData(liveData));
    }

    @Override
    public MutableContent<Boolean> get() {
        return provideSuccessFlag(this.create, this.liveDataProvider.get());
    }
}
