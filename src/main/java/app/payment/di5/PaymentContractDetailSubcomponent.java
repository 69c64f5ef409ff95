/*
 * Declares the Dagger Android injector for PaymentContractDetailFragment, created through its
 * nested Builder factory.
 */
package app.payment.di5;

import com.v2.payment.v2.contract.detail.PaymentContractDetailFragment;

import dagger.android.AndroidInjector;

public interface PaymentContractDetailSubcomponent extends AndroidInjector<PaymentContractDetailFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentContractDetailFragment> {}
}
