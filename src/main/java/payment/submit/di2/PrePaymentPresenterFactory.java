/*
 * Builds a PaymentAddressRepository from a UseCaseController for GetPrePaymentDataRequest and
 * GetPrePaymentDataResponse and from a GetPrePaymentDataRequest. Its output type is read by the
 * listener, click handler and view model factories in this package.
 */
package payment.submit.di2;

import com.v2.payment.submit.model.GetPrePaymentDataResponse;

import app.payment.dto.GetPrePaymentDataRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePaymentPresenterFactory implements Factory<PaymentAddressRepository> {
  private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> provider;

  /**
   * Supplies the request object handed to the repository together with the controller.
   */
  private final Provider<GetPrePaymentDataRequest> dependency;

  public PrePaymentPresenterFactory(
      Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> provider,
      Provider<GetPrePaymentDataRequest> dependency) {
    this.provider = provider;
    this.dependency = dependency;
  }

  public static PrePaymentPresenterFactory create(
      Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> provider,
      Provider<GetPrePaymentDataRequest> dependency) {
    return new PrePaymentPresenterFactory(provider, dependency);
  }

  public static PaymentAddressRepository providePrePaymentPresenter(
      UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> prePaymentResource,
      GetPrePaymentDataRequest prePaymentDataRequest) {
    // Direct construction with new; no null check is made on the result or the arguments.
    return new PaymentAddressRepository(prePaymentResource, prePaymentDataRequest);
  }

  @Override
  public PaymentAddressRepository get() {
    // Each get() builds a new PaymentAddressRepository, so consumers that need one shared instance
    // rely on the provider handed to them, not on this class.
    return providePrePaymentPresenter(provider.get(), dependency.get());
  }
}
