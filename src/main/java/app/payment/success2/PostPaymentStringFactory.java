/*
 * Supplies a MutableContent<String> built from the post-payment UseCaseController by
 * PaymentSuccessViewHelper.getErrorMessageLiveData. Each get() reads the controller from its
 * provider, so this text source, the loading flag and the response LiveData all derive from a
 * controller of the same type. Whether that is one shared controller depends on how the provider
 * is bound.
 */
package app.payment.success2;

import com.v2.payment.success.data.PostPaymentDataResponse;
import datasource.MutableContent;
import datasource.UseCaseController;
import app.payment.success.PaymentSuccessRequest;

public final class PostPaymentStringFactory implements dagger.internal.Factory<MutableContent<String>> {
    private final PaymentSuccessViewHelper create;
    private final javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> responseSourceProvider;

    public PostPaymentStringFactory(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> provider) {
        this.create = paymentSuccessViewHelper;
        this.responseSourceProvider = provider;
    }

    public static PostPaymentStringFactory create(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> provider) {
        return new PostPaymentStringFactory(paymentSuccessViewHelper, provider);
    }

    public static MutableContent<String> provideString(PaymentSuccessViewHelper paymentSuccessViewHelper, UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse> useCaseController) {
        // checkNotNullFromProvides turns a null result from getErrorMessageLiveData into a
        // NullPointerException rather than returning null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessViewHelper.getErrorMessageLiveData(useCaseController));
    }

    @Override
    public MutableContent<String> get() {
        return provideString(this.create, this.responseSourceProvider.get());
    }
}
