/*
 * Assigns six dependencies into MelsaVikFragment, one static method each: an AgreementViewModel, a
 * CardInputViewModel, an ErrorDialogPresenter, a PaymentViewModel, a ThreeDSecureObserver and a
 * FragmentVisibilityObserver.
 */
package app.loyalty.di;

import app.checkout.di.CardInputViewModel;

import app.providers.payment.AgreementViewModel;
import app.providers.payment.PaymentViewModel;

import com.v2.payment.loyalty.view.MelsaVikFragment;

/**
 * Each method assigns its argument to a field of MelsaVikFragment, which lives in another
 * package, so those fields must stay public.
 */
public final class MelsaVikFragmentInjector {
    /**
     * These methods impose no order among themselves and perform no checks, so a null argument is
     * stored as it is.
     */
    public static void injectHelper(MelsaVikFragment instance, AgreementViewModel observer) {
        instance.agreementViewModel = observer;
    }

    public static void injectNavigator(MelsaVikFragment instance, CardInputViewModel creditCardInputViewModel) {
        instance.creditCardInputViewModel = creditCardInputViewModel;
    }

    public static void injectViewModelFactory(MelsaVikFragment instance, ErrorDialogPresenter errorMessageHandler) {
        instance.errorMessageHandler = errorMessageHandler;
    }

    public static void injectTracker(MelsaVikFragment instance, PaymentViewModel melsaVikViewModel) {
        instance.melsaVikViewModel = melsaVikViewModel;
    }

    public static void injectPresenter(MelsaVikFragment instance, ThreeDSecureObserver paymentResponseHandler) {
        instance.paymentResponseHandler = paymentResponseHandler;
    }

    /**
     * The FragmentVisibilityObserver lands in progressHandler. The target field, not the method
     * name, decides what is set.
     */
    public static void injectRouter(MelsaVikFragment instance, FragmentVisibilityObserver progressHandler) {
        instance.progressHandler = progressHandler;
    }
}
