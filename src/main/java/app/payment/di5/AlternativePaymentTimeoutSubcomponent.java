/*
 * Declares the Dagger Android injector for AlternativePaymentTimeoutFragment, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package app.payment.di5;

import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;

import dagger.android.AndroidInjector;

public interface AlternativePaymentTimeoutSubcomponent extends AndroidInjector<AlternativePaymentTimeoutFragment> {
  interface Builder extends AndroidInjector.Factory<AlternativePaymentTimeoutFragment> {}
}
