/*
 * Sets the dependencies of a BasePaymentSubmitFragment by writing each one straight into a field
 * of the fragment, with one static method per field. The methods keep no state and can be called
 * in any order. Nothing checks for null, so a null argument is stored as is. Because the fragment
 * lives in another package, each target field must be public for these assignments to compile.
 */
package app.payment.screen;

import app.payment.billing.BillingInfoDialogController;
import checkout.payment.PaymentLoadingViewModel;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.payment.submit.ui.BasePaymentSubmitFragment;
import dependency.PaymentResultHandler;
import payment.PaymentService;
import app.payment.prepayment.PaymentBackHandler;
import app.payment.prepayment.PaymentFeatureGate;
import basket.summary.InfoClickListener;

public final class PaymentSubmitFragmentInjector {
    public static void injectBasketDialogCallback(BasePaymentSubmitFragment basePaymentSubmitFragment, BasketDialogContainerFragment.ContainerCallback containerCallback) {
        basePaymentSubmitFragment.basketDialogActionsManager = containerCallback;
    }

    public static void injectPaymentCallback(BasePaymentSubmitFragment basePaymentSubmitFragment, InfoClickListener infoClickListener) {
        basePaymentSubmitFragment.keyValueInfoClickListener = infoClickListener;
    }

    public static void injectRepository(BasePaymentSubmitFragment basePaymentSubmitFragment, BillingInfoDialogController billingInfoDialogController) {
        basePaymentSubmitFragment.partialBillingInfoLogicObserver = billingInfoDialogController;
    }

    public static void injectSubmitPresenter(BasePaymentSubmitFragment basePaymentSubmitFragment, PaymentService paymentService) {
        basePaymentSubmitFragment.paymentService = paymentService;
    }

    /**
     * Pick these setters by parameter type rather than by method name: this one stores the
     * PaymentBackHandler as paymentSubmitFragmentBackPressHandler.
     */
    public static void injectTracker(BasePaymentSubmitFragment basePaymentSubmitFragment, PaymentBackHandler paymentBackHandler) {
        basePaymentSubmitFragment.paymentSubmitFragmentBackPressHandler = paymentBackHandler;
    }

    public static void injectNavigator(BasePaymentSubmitFragment basePaymentSubmitFragment, PaymentResultHandler paymentResultHandler) {
        basePaymentSubmitFragment.paymentSubmitListener = paymentResultHandler;
    }

    public static void injectValidator(BasePaymentSubmitFragment basePaymentSubmitFragment, PaymentLoadingViewModel paymentLoadingViewModel) {
        basePaymentSubmitFragment.paymentLoadingViewModel = paymentLoadingViewModel;
    }

    /**
     * Sets paymentSubmitViewModel to a PaymentViewModel, the type that
     * PaymentSubmitPresenterFactory in this package builds.
     */
    public static void injectDialogHelper(BasePaymentSubmitFragment basePaymentSubmitFragment, PaymentViewModel paymentViewModel) {
        basePaymentSubmitFragment.paymentSubmitViewModel = paymentViewModel;
    }

    /**
     * The PaymentFeatureGate ends up in the field named userHelper, so any use of userHelper in
     * the fragment reaches this gate.
     */
    public static void injectErrorHandler(BasePaymentSubmitFragment basePaymentSubmitFragment, PaymentFeatureGate paymentFeatureGate) {
        basePaymentSubmitFragment.userHelper = paymentFeatureGate;
    }
}
