/*
 * Supplies a LiveData<Boolean> taken from the same kind of UseCaseController as
 * PostPaymentLiveDataFactory, but through PaymentSuccessViewHelper.getLoadingLiveData instead of
 * getPostPaymentLiveData. Each get() reads the controller from its provider and asks the helper
 * for the flag. Whether the flag object is shared across calls depends on the helper and on how
 * the controller is bound.
 */
package app.payment.success2;

import androidx.lifecycle.LiveData;
import com.v2.payment.success.data.PostPaymentDataResponse;
import datasource.UseCaseController;
import app.payment.success.PaymentSuccessRequest;

public final class PostPaymentLiveFlagFactory implements dagger.internal.Factory<LiveData<Boolean>> {
    private final PaymentSuccessViewHelper create;
    private final javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> responseSourceProvider;

    public PostPaymentLiveFlagFactory(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> provider) {
        this.create = paymentSuccessViewHelper;
        this.responseSourceProvider = provider;
    }

    public static PostPaymentLiveFlagFactory create(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> provider) {
        return new PostPaymentLiveFlagFactory(paymentSuccessViewHelper, provider);
    }

    public static LiveData<Boolean> provideLiveFlag(PaymentSuccessViewHelper paymentSuccessViewHelper, UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse> useCaseController) {
        // checkNotNullFromProvides throws a NullPointerException if getLoadingLiveData returns
        // null, so observers never get a null flag source.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessViewHelper.getLoadingLiveData(useCaseController));
    }

    @Override
    public LiveData<Boolean> get() {
        return provideLiveFlag(this.create, this.responseSourceProvider.get());
    }
}
