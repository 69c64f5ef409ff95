/*
 * Derives a MutableContent<Boolean> from the post-payment response LiveData through
 * PaymentSuccessFactory.getGuestRegistrationLiveData. Each get() reads the LiveData from its
 * provider and passes it along, and the PaymentSuccessFactory is a plain field reused for every
 * call. Three factories here share this shape and return type, each calling a different method of
 * PaymentSuccessFactory.
 */
package app.payment.success2;

import androidx.lifecycle.LiveData;
import com.v2.payment.success.data.PostPaymentDataResponse;
import datasource.MutableContent;

public final class PostPaymentRegisterFlagFactory implements dagger.internal.Factory<MutableContent<Boolean>> {
    private final PaymentSuccessFactory create;
    private final javax.inject.Provider<LiveData<PostPaymentDataResponse>> liveDataProvider;

    public PostPaymentRegisterFlagFactory(PaymentSuccessFactory paymentSuccessFactory, javax.inject.Provider<LiveData<PostPaymentDataResponse>> provider) {
        this.create = paymentSuccessFactory;
        this.liveDataProvider = provider;
    }

    public static PostPaymentRegisterFlagFactory create(PaymentSuccessFactory paymentSuccessFactory, javax.inject.Provider<LiveData<PostPaymentDataResponse>> provider) {
        return new PostPaymentRegisterFlagFactory(paymentSuccessFactory, provider);
    }

    public static MutableContent<Boolean> provideRegisterFlag(PaymentSuccessFactory paymentSuccessFactory, LiveData<PostPaymentDataResponse> liveData) {
        // A null from getGuestRegistrationLiveData ends in a NullPointerException from
        // checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessFactory.getGuestRegistrationLiveData(liveData));
    }

    @Override
    public MutableContent<Boolean> get() {
        return provideRegisterFlag(this.create, this.liveDataProvider.get());
    }
}
