/*
 * Exposes the post-payment response as LiveData. Each get() reads the UseCaseController that takes
 * a PaymentSuccessRequest and yields a PostPaymentDataResponse, and
 * PaymentSuccessViewHelper.getPostPaymentLiveData turns it into the LiveData. That LiveData is the
 * input type of the result, register-flag, save-card-flag and success-flag factories in this
 * package.
 */
package app.payment.success2;

import androidx.lifecycle.LiveData;
import com.v2.payment.success.data.PostPaymentDataResponse;
import datasource.UseCaseController;
import app.payment.success.PaymentSuccessRequest;

public final class PostPaymentLiveDataFactory implements dagger.internal.Factory<LiveData<PostPaymentDataResponse>> {
    private final PaymentSuccessViewHelper create;
    private final javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> responseSourceProvider;

    public PostPaymentLiveDataFactory(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> provider) {
        this.create = paymentSuccessViewHelper;
        this.responseSourceProvider = provider;
    }

    public static PostPaymentLiveDataFactory create(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> provider) {
        return new PostPaymentLiveDataFactory(paymentSuccessViewHelper, provider);
    }

    public static LiveData<PostPaymentDataResponse> provideLiveData(PaymentSuccessViewHelper paymentSuccessViewHelper, UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse> useCaseController) {
        // A null LiveData from the helper makes checkNotNullFromProvides throw a
        // NullPointerException rather than passing null on to those four factories.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessViewHelper.getPostPaymentLiveData(useCaseController));
    }

    @Override
    public LiveData<PostPaymentDataResponse> get() {
        return provideLiveData(this.create, this.responseSourceProvider.get());
    }
}
