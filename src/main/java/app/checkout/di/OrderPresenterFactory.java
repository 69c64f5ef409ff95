/*
 * Creates a CreditCardRepository from seven dependencies and then attaches a PaymentMethodSwitcher
 * through OrderPresenterInjector. get fetches each dependency from its provider and calls
 * newInstance with the first seven. Only then does it fetch the eighth and hand it to
 * injectPresenter, which calls attachSelectionManager on the new repository.
 * OrderPresenterProvider takes the CreditCardRepository type as its first input.
 */
package app.checkout.di;

import app.payment.dto.OrderInfoRequest;
import app.payment.installment.InstallmentViewModel;
import app.payment.prepayment.PaymentMethodSwitcher;
import app.converter.PaymentRequestConverter;
import app.installment3.InstallmentRepository;
import app.provider.module.CardValidator;

import com.v2.payment.submit.model.OrderInfoResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.PaymentService;

public final class OrderPresenterFactory implements Factory<CreditCardRepository> {
  private final Provider<CardValidator> clientProvider;

  /**
   * Provides a use case typed over OrderInfoRequest and OrderInfoResponse; the constructor
   * receives this controller object, not a single response.
   */
  private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> responseConverterProvider;

  /**
   * The OrderInfoRequest fetched here goes to the constructor alongside the controller that
   * handles the same request type.
   */
  private final Provider<OrderInfoRequest> requestProvider;

  private final Provider<InstallmentRepository> validatorProvider;

  private final Provider<InstallmentViewModel> trackerProvider;

  private final Provider<PaymentService> resultProvider;

  private final Provider<PaymentRequestConverter> cardsProvider;

  /**
   * Fetched only after construction and never passed to newInstance.
   */
  private final Provider<PaymentMethodSwitcher> analyticsProvider;

  public OrderPresenterFactory(Provider<CardValidator> clientProvider,
      Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> responseConverterProvider,
      Provider<OrderInfoRequest> requestProvider,
      Provider<InstallmentRepository> validatorProvider,
      Provider<InstallmentViewModel> trackerProvider, Provider<PaymentService> resultProvider,
      Provider<PaymentRequestConverter> cardsProvider,
      Provider<PaymentMethodSwitcher> analyticsProvider) {
    this.clientProvider = clientProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.requestProvider = requestProvider;
    this.validatorProvider = validatorProvider;
    this.trackerProvider = trackerProvider;
    this.resultProvider = resultProvider;
    this.cardsProvider = cardsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static OrderPresenterFactory create(Provider<CardValidator> clientProvider,
      Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> responseConverterProvider,
      Provider<OrderInfoRequest> requestProvider,
      Provider<InstallmentRepository> validatorProvider,
      Provider<InstallmentViewModel> trackerProvider, Provider<PaymentService> resultProvider,
      Provider<PaymentRequestConverter> cardsProvider,
      Provider<PaymentMethodSwitcher> analyticsProvider) {
    return new OrderPresenterFactory(clientProvider, responseConverterProvider, requestProvider, validatorProvider, trackerProvider, resultProvider, cardsProvider, analyticsProvider);
  }

  /**
   * Builds the repository without a PaymentMethodSwitcher; callers that use this directly must run
   * OrderPresenterInjector.injectPresenter themselves to attach one.
   */
  public static CreditCardRepository newInstance(CardValidator client,
      UseCaseController<OrderInfoRequest, OrderInfoResponse> responseConverter,
      OrderInfoRequest request, InstallmentRepository validator, InstallmentViewModel tracker,
      PaymentService result, PaymentRequestConverter cards) {
    return new CreditCardRepository(client, responseConverter, request, validator, tracker, result, cards);
  }

  @Override
  public CreditCardRepository get() {
    // The seven providers are queried left to right; if any of them throws, no repository is built
    // and the switcher provider is never called.
    CreditCardRepository instance = newInstance(clientProvider.get(), responseConverterProvider.get(), requestProvider.get(), validatorProvider.get(), trackerProvider.get(), resultProvider.get(), cardsProvider.get());
    // Because the switcher is attached after construction, the repository's constructor runs with
    // no switcher in place.
    OrderPresenterInjector.injectPresenter(instance, analyticsProvider.get());
    return instance;
  }
}
