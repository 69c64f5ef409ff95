/*
 * Declares the Dagger Android injector for PaymentFragment and the Builder factory that creates
 * it.
 */
package app.payment.di5;

import com.v2.payment.v2.PaymentFragment;

import dagger.android.AndroidInjector;

public interface PaymentSubcomponent extends AndroidInjector<PaymentFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentFragment> {}
}
