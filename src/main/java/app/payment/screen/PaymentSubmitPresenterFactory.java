/*
 * Assembles a PaymentViewModel for Dagger from fifteen providers. On each get() call, fourteen
 * providers are read in constructor order and their values go to provideInstance, which calls the
 * PaymentViewModel constructor. The fifteenth, a NavigationManager, is handed over afterwards
 * through Injector.inject on the finished object. The static create and provideInstance helpers
 * let callers build the factory or the view model without a Provider. Two different types share
 * the simple name PaymentSummaryViewModel, so the checkout.payment one is always written with its
 * package.
 */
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
import app.payment.checkout.PaymentSummaryViewModel;
import basket.viewstate.PrePaymentInfoViewModel;

public final class PaymentSubmitPresenterFactory implements dagger.internal.Factory<PaymentViewModel> {
    /**
     * Field names do not follow the types they hold: create holds the BasketItemsBuilder provider,
     * and cardRepositoryProvider holds the PrePaymentInfoViewModel one. Match fields to
     * constructor arguments by type and position.
     */
    private final javax.inject.Provider<BasketItemsBuilder> create;
    private final javax.inject.Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseSourceProvider;
    private final javax.inject.Provider<PrePaymentInfoViewModel> cardRepositoryProvider;
    /**
     * Holds the checkout.payment PaymentSummaryViewModel. The installmentProvider below holds the
     * app.payment.checkout one, and the two fill the fourth and sixth constructor slots
     * respectively.
     */
    private final javax.inject.Provider<checkout.payment.PaymentSummaryViewModel> submitPresenterProvider;
    private final javax.inject.Provider<BillingInfoCoordinator> bankDataProvider;
    private final javax.inject.Provider<PaymentSummaryViewModel> installmentProvider;
    private final javax.inject.Provider<AddressEditViewModel> tokenProvider;
    private final javax.inject.Provider<SaleContractViewModel> basketProvider;
    private final javax.inject.Provider<PromotionViewModel> cardValidatorProvider;
    private final javax.inject.Provider<PaymentLoadingViewModel> dialogProvider;
    private final javax.inject.Provider<BasketNavigationClickListener> cardProvider;
    private final javax.inject.Provider<DiscountCouponDialogLauncher> cvvProvider;
    private final javax.inject.Provider<PaymentContinueHandler> moduleProvider;
    private final javax.inject.Provider<PaymentService> analyticsProvider;
    /**
     * The only provider with no place in the PaymentViewModel constructor; get() reads it after
     * the view model exists and passes it to Injector.inject.
     */
    private final javax.inject.Provider<NavigationManager> eventProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get(). Each
     * parameter becomes the field assigned on the matching line, and provider15 is the
     * NavigationManager source.
     */
    public PaymentSubmitPresenterFactory(javax.inject.Provider<BasketItemsBuilder> provider, javax.inject.Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> provider2, javax.inject.Provider<PrePaymentInfoViewModel> provider3, javax.inject.Provider<checkout.payment.PaymentSummaryViewModel> provider4, javax.inject.Provider<BillingInfoCoordinator> provider5, javax.inject.Provider<PaymentSummaryViewModel> provider6, javax.inject.Provider<AddressEditViewModel> provider7, javax.inject.Provider<SaleContractViewModel> provider8, javax.inject.Provider<PromotionViewModel> provider9, javax.inject.Provider<PaymentLoadingViewModel> provider10, javax.inject.Provider<BasketNavigationClickListener> provider11, javax.inject.Provider<DiscountCouponDialogLauncher> provider12, javax.inject.Provider<PaymentContinueHandler> provider13, javax.inject.Provider<PaymentService> provider14, javax.inject.Provider<NavigationManager> provider15) {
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

    /**
     * Behaves the same as the constructor and exists as a static entry point for building the
     * factory.
     */
    public static PaymentSubmitPresenterFactory create(javax.inject.Provider<BasketItemsBuilder> provider, javax.inject.Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> provider2, javax.inject.Provider<PrePaymentInfoViewModel> provider3, javax.inject.Provider<checkout.payment.PaymentSummaryViewModel> provider4, javax.inject.Provider<BillingInfoCoordinator> provider5, javax.inject.Provider<PaymentSummaryViewModel> provider6, javax.inject.Provider<AddressEditViewModel> provider7, javax.inject.Provider<SaleContractViewModel> provider8, javax.inject.Provider<PromotionViewModel> provider9, javax.inject.Provider<PaymentLoadingViewModel> provider10, javax.inject.Provider<BasketNavigationClickListener> provider11, javax.inject.Provider<DiscountCouponDialogLauncher> provider12, javax.inject.Provider<PaymentContinueHandler> provider13, javax.inject.Provider<PaymentService> provider14, javax.inject.Provider<NavigationManager> provider15) {
        return new PaymentSubmitPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Takes the fourteen constructor dependencies in the order PaymentViewModel expects and
     * returns a fresh instance on every call. The NavigationManager is not part of this call, so a
     * view model built here directly has not had it injected.
     */
    public static PaymentViewModel provideInstance(BasketItemsBuilder basketItemsBuilder, UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> useCaseController, PrePaymentInfoViewModel prePaymentInfoViewModel, checkout.payment.PaymentSummaryViewModel paymentSummaryViewModel, BillingInfoCoordinator billingInfoCoordinator, PaymentSummaryViewModel paymentSummaryViewModel2, AddressEditViewModel addressEditViewModel, SaleContractViewModel saleContractViewModel, PromotionViewModel promotionViewModel, PaymentLoadingViewModel paymentLoadingViewModel, BasketNavigationClickListener basketNavigationClickListener, DiscountCouponDialogLauncher discountCouponDialogLauncher, PaymentContinueHandler paymentContinueHandler, PaymentService paymentService) {
        return new PaymentViewModel(basketItemsBuilder, useCaseController, prePaymentInfoViewModel, paymentSummaryViewModel, billingInfoCoordinator, paymentSummaryViewModel2, addressEditViewModel, saleContractViewModel, promotionViewModel, paymentLoadingViewModel, basketNavigationClickListener, discountCouponDialogLauncher, paymentContinueHandler, paymentService);
    }

    @Override
    public PaymentViewModel get() {
        // Each provider is read once per get(), in field order, so every call yields a new
        // PaymentViewModel. Whether the dependencies themselves are shared depends on how their
        // providers are bound.
        PaymentViewModel provideInstance = provideInstance(this.create.get(), this.responseSourceProvider.get(), this.cardRepositoryProvider.get(), this.submitPresenterProvider.get(), this.bankDataProvider.get(), this.installmentProvider.get(), this.tokenProvider.get(), this.basketProvider.get(), this.cardValidatorProvider.get(), this.dialogProvider.get(), this.cardProvider.get(), this.cvvProvider.get(), this.moduleProvider.get(), this.analyticsProvider.get());
        // the navigation manager is member-injected after construction
        Injector.inject(provideInstance, this.eventProvider.get());
        // Returned only after the injection step, so callers of get() receive the view model with
        // its navigation manager already handed over.
        return provideInstance;
    }
}
