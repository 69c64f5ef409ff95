/*
 * Derives a MutableLiveData<Boolean> for guest registration from the post-payment response stream.
 * get() requests the response LiveData from its provider and passes it, with the fixed
 * PaymentSuccessGuestFlags object, to resolveFlag. resolveFlag asks getGuestRegistrationFlag for
 * the flag.
 */
package payment.success.guest;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.v2.payment.success.data.PostPaymentDataResponse;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPaymentFlagFactory implements Factory<MutableLiveData<Boolean>> {
    private final Provider<LiveData<PostPaymentDataResponse>> responseProvider;
    private final PaymentSuccessGuestFlags stateSource;

    public PostPaymentFlagFactory(PaymentSuccessGuestFlags stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        this.stateSource = stateSourceProvider;
        this.responseProvider = responseProvider;
    }

    public static PostPaymentFlagFactory create(PaymentSuccessGuestFlags stateSourceProvider, Provider<LiveData<PostPaymentDataResponse>> responseProvider) {
        return new PostPaymentFlagFactory(stateSourceProvider, responseProvider);
    }

    /**
     * The result of getGuestRegistrationFlag is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MutableLiveData<Boolean> resolveFlag(PaymentSuccessGuestFlags paymentSuccessGuestFlags, LiveData<PostPaymentDataResponse> liveData) {
        // checkNotNullFromProvides throws NullPointerException when the flags object returns null,
        // so a missing flag fails here instead of reaching whatever receives this LiveData.
        return Preconditions.checkNotNullFromProvides(paymentSuccessGuestFlags.getGuestRegistrationFlag(liveData));
    }

    @Override
    public MutableLiveData<Boolean> get() {
        // The response provider is consulted on each call, while the flags object stays the one
        // given at construction.
        return resolveFlag(this.stateSource, this.responseProvider.get());
    }
}
