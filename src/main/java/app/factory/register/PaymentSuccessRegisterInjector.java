/*
 * Static helpers that set dependency fields directly on a
 * PaymentSuccessRegisterBottomSheetFragment. Each method writes exactly one field and does nothing
 * else. No value is checked, so passing null stores null in the field.
 */
package app.factory.register;

import app.SingleVMViewModelFactory;
import com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment;
import guestregister.GuestLoginObserver;
import guestregister.GuestRegisterErrorObserver;
import app.payment.success6.PaymentSuccessHandler;

public final class PaymentSuccessRegisterInjector {
    /**
     * Stores the GuestRegisterErrorObserver in paymentSuccessErrorObserver.
     */
    public static void injectRegisterPresenter(PaymentSuccessRegisterBottomSheetFragment fragment, GuestRegisterErrorObserver observer) {
        fragment.paymentSuccessErrorObserver = observer;
    }

    /**
     * Stores the PaymentSuccessHandler in paymentSuccessRateAppObserver.
     */
    public static void injectViewModel(PaymentSuccessRegisterBottomSheetFragment fragment, PaymentSuccessHandler handler) {
        fragment.paymentSuccessRateAppObserver = handler;
    }

    /**
     * Stores the GuestLoginObserver in paymentSuccessRegisterObserver.
     */
    public static void injectTracker(PaymentSuccessRegisterBottomSheetFragment fragment, GuestLoginObserver observer) {
        fragment.paymentSuccessRegisterObserver = observer;
    }

    /**
     * Stores the view model factory that the fragment uses to obtain its
     * PaymentSuccessRegisterViewModel.
     */
    public static void injectNavigator(PaymentSuccessRegisterBottomSheetFragment fragment, SingleVMViewModelFactory<PaymentSuccessRegisterViewModel> factory) {
        fragment.vmFactory = factory;
    }

}
