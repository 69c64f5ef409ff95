/*
 * Declares the injector for CreditCardPaymentSubmitFragment, with a nested AndroidInjector.Factory
 * that creates an injector for a given fragment instance.
 */
package app.payment.inject;

import com.v2.payment.submit.ui.creditcard.CreditCardPaymentSubmitFragment;

import dagger.android.AndroidInjector;

public interface CreditCardPaymentSubmitFragmentSubcomponent extends AndroidInjector<CreditCardPaymentSubmitFragment> {
    interface CreditCardPaymentSubmitFragmentSubcomponentBuilder extends AndroidInjector.Factory<CreditCardPaymentSubmitFragment> {
    }
}
