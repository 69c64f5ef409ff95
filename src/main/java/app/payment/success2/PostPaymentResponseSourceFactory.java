/*
 * Builds the UseCaseController that maps a PaymentSuccessRequest to a PostPaymentDataResponse; the
 * live-data, loading-flag and error-message factories in this package take this controller as
 * input. Each get() reads a PostPaymentUseCase and a PaymentSuccessRequest from their providers
 * and passes both to PaymentSuccessViewHelper.createDataSource. By type, the chain runs from
 * fragment to fragment data, then to request, controller and finally LiveData.
 */
package app.payment.success2;

import com.v2.payment.success.data.PostPaymentDataResponse;
import datasource.UseCaseController;
import app.payment.success.PaymentSuccessRequest;
import app.factory.bound.PostPaymentUseCase;

public final class PostPaymentResponseSourceFactory implements dagger.internal.Factory<UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse>> {
    private final PaymentSuccessViewHelper create;
    private final javax.inject.Provider<PostPaymentUseCase> repositoryProvider;
    private final javax.inject.Provider<PaymentSuccessRequest> dataProvider;

    public PostPaymentResponseSourceFactory(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<PostPaymentUseCase> provider, javax.inject.Provider<PaymentSuccessRequest> provider2) {
        this.create = paymentSuccessViewHelper;
        this.repositoryProvider = provider;
        this.dataProvider = provider2;
    }

    public static PostPaymentResponseSourceFactory create(PaymentSuccessViewHelper paymentSuccessViewHelper, javax.inject.Provider<PostPaymentUseCase> provider, javax.inject.Provider<PaymentSuccessRequest> provider2) {
        return new PostPaymentResponseSourceFactory(paymentSuccessViewHelper, provider, provider2);
    }

    public static UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse> provideInstance(PaymentSuccessViewHelper paymentSuccessViewHelper, PostPaymentUseCase postPaymentUseCase, PaymentSuccessRequest paymentSuccessRequest) {
        // Both arguments are fetched before createDataSource runs. If the controller it returns is
        // null, checkNotNullFromProvides throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessViewHelper.createDataSource(postPaymentUseCase, paymentSuccessRequest));
    }

    @Override
    public UseCaseController<PaymentSuccessRequest, PostPaymentDataResponse> get() {
        return provideInstance(this.create, this.repositoryProvider.get(), this.dataProvider.get());
    }
}
