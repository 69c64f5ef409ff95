/*
 * Builds a CardSelectionViewModel in two steps. First the static provide call passes six
 * dependencies to the constructor, then CheckoutInjector attaches a PaymentMethodSwitcher to the
 * finished object. Each of the seven fields is a Provider that get() queries anew on every call,
 * so the factory keeps no instance and returns a new view model each time. The switcher is never a
 * constructor argument and reaches the view model only through the injector.
 */
package app.installment;

import com.v2.payment.submit.model.GetPrePaymentDataResponse;
import com.v2.payment.submit.model.OrderInfoResponse;

import app.converter.PaymentRequestConverter;

import app.payment.dto.GetPrePaymentDataRequest;
import app.payment.dto.OrderInfoRequest;

import app.payment.prepayment.PaymentMethodSwitcher;

import app.provider.module.CardValidator;

import dagger.internal.Factory;

import datasource.UseCaseController;

import javax.inject.Provider;

import payment.PaymentService;

public final class CheckoutDataFactory implements Factory<CardSelectionViewModel> {
    private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentDataControllerProvider;
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoControllerProvider;
    private final Provider<OrderInfoRequest> orderInfoRequestProvider;
    private final Provider<PaymentService> paymentServiceProvider;
    private final Provider<CardValidator> cardValidatorProvider;
    private final Provider<PaymentRequestConverter> converterProvider;
    /**
     * Used only by get(), after construction; provide never receives it, so its value reaches the
     * view model solely through CheckoutInjector.
     */
    private final Provider<PaymentMethodSwitcher> methodSwitcherProvider;

    public CheckoutDataFactory(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentDataControllerProvider, Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoControllerProvider, Provider<OrderInfoRequest> orderInfoRequestProvider, Provider<PaymentService> paymentServiceProvider, Provider<CardValidator> cardValidatorProvider, Provider<PaymentRequestConverter> converterProvider, Provider<PaymentMethodSwitcher> methodSwitcherProvider) {
        super();
        this.prePaymentDataControllerProvider = prePaymentDataControllerProvider;
        this.orderInfoControllerProvider = orderInfoControllerProvider;
        this.orderInfoRequestProvider = orderInfoRequestProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.cardValidatorProvider = cardValidatorProvider;
        this.converterProvider = converterProvider;
        this.methodSwitcherProvider = methodSwitcherProvider;
    }

    /**
     * Counterpart of the constructor: it wraps the providers and asks none of them for a value.
     */
    public static CheckoutDataFactory create(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentDataControllerProvider, Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoControllerProvider, Provider<OrderInfoRequest> orderInfoRequestProvider, Provider<PaymentService> paymentServiceProvider, Provider<CardValidator> cardValidatorProvider, Provider<PaymentRequestConverter> converterProvider, Provider<PaymentMethodSwitcher> methodSwitcherProvider) {
        return new CheckoutDataFactory(prePaymentDataControllerProvider, orderInfoControllerProvider, orderInfoRequestProvider, paymentServiceProvider, cardValidatorProvider, converterProvider, methodSwitcherProvider);
    }

    /**
     * Callers of this method alone get a view model with no PaymentMethodSwitcher attached,
     * because attachment happens only in get().
     */
    public static CardSelectionViewModel provide(UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> prePaymentDataController, UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoController, OrderInfoRequest orderInfoRequest, PaymentService paymentService, CardValidator cardValidator, PaymentRequestConverter converter) {
        return new CardSelectionViewModel(prePaymentDataController, orderInfoController, orderInfoRequest, paymentService, cardValidator, converter);
    }

    @Override
    public CardSelectionViewModel get() {
        // Arguments are evaluated left to right, so the six providers are queried in field order,
        // and all of them before the switcher provider.
        CardSelectionViewModel viewModel = CheckoutDataFactory.provide(this.prePaymentDataControllerProvider.get(), this.orderInfoControllerProvider.get(), this.orderInfoRequestProvider.get(), this.paymentServiceProvider.get(), this.cardValidatorProvider.get(), this.converterProvider.get());
        // Must follow construction, since the switcher is attached to the already built object;
        // the view model is handed out only after this step.
        CheckoutInjector.inject(viewModel, this.methodSwitcherProvider.get());
        return viewModel;
    }
}
