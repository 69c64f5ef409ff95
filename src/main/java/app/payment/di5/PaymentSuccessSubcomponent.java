/*
 * Declares the Dagger Android injector for PaymentSuccessFragment, with a nested Builder as its
 * factory.
 */
package app.payment.di5;

import com.v2.payment.success.PaymentSuccessFragment;

import dagger.android.AndroidInjector;

public interface PaymentSuccessSubcomponent extends AndroidInjector<PaymentSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentSuccessFragment> {}
}
