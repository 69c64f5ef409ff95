/*
 * Wraps the post-payment response LiveData in a ContentStream: each get() reads the LiveData from
 * its provider and passes it to PaymentSuccessViewHelper.toResultSource. Unlike the flag
 * factories, it goes through PaymentSuccessViewHelper rather than PaymentSuccessFactory. It also
 * keeps the full response type instead of reducing it to a Boolean.
 */
package app.payment.success2;

import androidx.lifecycle.LiveData;
import com.v2.payment.success.data.PostPaymentDataResponse;
import datasource.ContentStream;

public final class PostPaymentResultFactory implements dagger.internal.Factory<ContentStream<PostPaymentDataResponse>> {
    private final PaymentSuccessViewHelper create;
    private final javax.inject.Provider<LiveData<PostPaymentDataResponse>> liveDataProvider;

    public PostPaymentResultFactory(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<LiveData<PostPaymentDataResponse>> provider) {
        this.create = paymentSuccessViewHelper;
        this.liveDataProvider = provider;
    }

    public static PostPaymentResultFactory create(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<LiveData<PostPaymentDataResponse>> provider) {
        return new PostPaymentResultFactory(paymentSuccessViewHelper, provider);
    }

    public static ContentStream<PostPaymentDataResponse> provideResult(PaymentSuccessViewHelper paymentSuccessViewHelper, LiveData<PostPaymentDataResponse> liveData) {
        // checkNotNullFromProvides throws a NullPointerException when toResultSource returns null,
        // so consumers always receive a stream object.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessViewHelper.toResultSource(liveData));
    }

    @Override
    public ContentStream<PostPaymentDataResponse> get() {
        return provideResult(this.create, this.liveDataProvider.get());
    }
}
