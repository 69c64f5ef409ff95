/*
 * Declares the Dagger Android injector for PaymentSuccessRegisterBottomSheetFragment, with a
 * nested AndroidInjector.Factory that creates one for a given fragment instance.
 */
package app.payment.success2;

import com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment;
import dagger.android.AndroidInjector;

public interface PaymentSuccessRegisterBottomSheetFragmentSubcomponent extends AndroidInjector<PaymentSuccessRegisterBottomSheetFragment> {

    public interface PaymentSuccessRegisterBottomSheetFragmentSubcomponentBuilder extends AndroidInjector.Factory<PaymentSuccessRegisterBottomSheetFragment> {
    }
}
