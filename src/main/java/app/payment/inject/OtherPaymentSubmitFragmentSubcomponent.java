/*
 * Declares the injector for OtherPaymentSubmitFragment, with a nested AndroidInjector.Factory that
 * builds one injector for a given fragment instance.
 */
package app.payment.inject;

import com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment;

import dagger.android.AndroidInjector;

public interface OtherPaymentSubmitFragmentSubcomponent extends AndroidInjector<OtherPaymentSubmitFragment> {
    interface OtherPaymentSubmitFragmentSubcomponentBuilder extends AndroidInjector.Factory<OtherPaymentSubmitFragment> {
    }
}
