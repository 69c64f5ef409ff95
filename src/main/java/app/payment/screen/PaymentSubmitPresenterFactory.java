package app.payment.screen;

import payment.submit.di2.AddressEditViewModel;
import app.NavigationManager;
import app.base.Injector;
import app.payment.billing.BillingInfoCoordinator;
import checkout.payment.PaymentLoadingViewModel;
import checkout.payment.PromotionViewModel;
import checkout.payment.SaleContractViewModel;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;
import datasource.UseCaseController;
import app.payment.dto.GetPrePaymentDataRequest;
import app.basket.items.BasketItemsBuilder;
import app.di.order.DiscountCouponDialogLauncher;
import payment.PaymentService;
import app.payment.checkout.BasketNavigationClickListener;
import paymentcheckout.PaymentSummaryViewModel;
import basket.viewstate.PrePaymentInfoViewModel;

/**
 * Builds a new PaymentViewModel on every get(). Nothing is cached, so each call asks all fifteen
 * providers again.
 */
public final class PaymentSubmitPresenterFactory implements gz.d_2<PaymentViewModel> {
    /**
     * Each provider field feeds one fixed constructor position. The type argument, not the field
     * name, tells what it supplies.
     */
    private final o00.a_2<BasketItemsBuilder> create;
    private final o00.a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseSourceProvider;
    private final o00.a_2<PrePaymentInfoViewModel> cardRepositoryProvider;
    private final o00.a_2<checkout.PaymentSummaryViewModel> submitPresenterProvider;
    private final o00.a_2<BillingInfoCoordinator> bankDataProvider;
    private final o00.a_2<PaymentSummaryViewModel> installmentProvider;
    private final o00.a_2<AddressEditViewModel> tokenProvider;
    private final o00.a_2<SaleContractViewModel> basketProvider;
    private final o00.a_2<PromotionViewModel> cardValidatorProvider;
    private final o00.a_2<PaymentLoadingViewModel> dialogProvider;
    private final o00.a_2<BasketNavigationClickListener> cardProvider;
    private final o00.a_2<DiscountCouponDialogLauncher> cvvProvider;
    private final o00.a_2<PaymentContinueHandler> moduleProvider;
    private final o00.a_2<PaymentService> analyticsProvider;
    private final o00.a_2<NavigationManager> eventProvider;

    /**
     * The argument order must match the order get() passes them on. provider4 and provider6 are
     * two different PaymentSummaryViewModel types from separate packages.
     */
    public PaymentSubmitPresenterFactory(o00.a_2<BasketItemsBuilder> provider, o00.a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> provider2, o00.a_2<PrePaymentInfoViewModel> provider3, o00.a_2<checkout.PaymentSummaryViewModel> provider4, o00.a_2<BillingInfoCoordinator> provider5, o00.a_2<PaymentSummaryViewModel> provider6, o00.a_2<AddressEditViewModel> provider7, o00.a_2<SaleContractViewModel> provider8, o00.a_2<PromotionViewModel> provider9, o00.a_2<PaymentLoadingViewModel> provider10, o00.a_2<BasketNavigationClickListener> provider11, o00.a_2<DiscountCouponDialogLauncher> provider12, o00.a_2<PaymentContinueHandler> provider13, o00.a_2<PaymentService> provider14, o00.a_2<NavigationManager> provider15) {
        this.create = provider;
        this.responseSourceProvider = provider2;
        this.cardRepositoryProvider = provider3;
        this.submitPresenterProvider = provider4;
        this.bankDataProvider = provider5;
        this.installmentProvider = provider6;
        this.tokenProvider = provider7;
        this.basketProvider = provider8;
        this.cardValidatorProvider = provider9;
        this.dialogProvider = provider10;
        this.cardProvider = provider11;
        this.cvvProvider = provider12;
        this.moduleProvider = provider13;
        this.analyticsProvider = provider14;
        this.eventProvider = provider15;
    }

    public static PaymentSubmitPresenterFactory create(o00.a_2<BasketItemsBuilder> provider, o00.a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> provider2, o00.a_2<PrePaymentInfoViewModel> provider3, o00.a_2<checkout.PaymentSummaryViewModel> provider4, o00.a_2<BillingInfoCoordinator> provider5, o00.a_2<PaymentSummaryViewModel> provider6, o00.a_2<AddressEditViewModel> provider7, o00.a_2<SaleContractViewModel> provider8, o00.a_2<PromotionViewModel> provider9, o00.a_2<PaymentLoadingViewModel> provider10, o00.a_2<BasketNavigationClickListener> provider11, o00.a_2<DiscountCouponDialogLauncher> provider12, o00.a_2<PaymentContinueHandler> provider13, o00.a_2<PaymentService> provider14, o00.a_2<NavigationManager> provider15) {
        return new PaymentSubmitPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Takes fourteen dependencies, not fifteen. A model made here directly has no
     * NavigationManager until Injector.inject runs on it.
     */
    public static PaymentViewModel provideInstance(BasketItemsBuilder basketItemsBuilder, UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> useCaseController, PrePaymentInfoViewModel prePaymentInfoViewModel, checkout.PaymentSummaryViewModel paymentSummaryViewModel, BillingInfoCoordinator billingInfoCoordinator, PaymentSummaryViewModel paymentSummaryViewModel2, AddressEditViewModel addressEditViewModel, SaleContractViewModel saleContractViewModel, PromotionViewModel promotionViewModel, PaymentLoadingViewModel paymentLoadingViewModel, BasketNavigationClickListener basketNavigationClickListener, DiscountCouponDialogLauncher discountCouponDialogLauncher, PaymentContinueHandler paymentContinueHandler, PaymentService paymentService) {
        return new PaymentViewModel(basketItemsBuilder, useCaseController, prePaymentInfoViewModel, paymentSummaryViewModel, billingInfoCoordinator, paymentSummaryViewModel2, addressEditViewModel, saleContractViewModel, promotionViewModel, paymentLoadingViewModel, basketNavigationClickListener, discountCouponDialogLauncher, paymentContinueHandler, paymentService);
    }

    @Override
    public PaymentViewModel get() {
        // Providers are resolved in argument order, one get() each, before the view model exists.
        // The constructor therefore cannot rely on the NavigationManager.
        PaymentViewModel provideInstance = provideInstance(this.create.get(), this.responseSourceProvider.get(), this.cardRepositoryProvider.get(), this.submitPresenterProvider.get(), this.bankDataProvider.get(), this.installmentProvider.get(), this.tokenProvider.get(), this.basketProvider.get(), this.cardValidatorProvider.get(), this.dialogProvider.get(), this.cardProvider.get(), this.cvvProvider.get(), this.moduleProvider.get(), this.analyticsProvider.get());
        // the navigation manager is member-injected after construction
        Injector.inject(provideInstance, this.eventProvider.get());
        // Returned only after injection, so callers of get() never receive a model missing its
        // NavigationManager.
        return provideInstance;
    }
}
