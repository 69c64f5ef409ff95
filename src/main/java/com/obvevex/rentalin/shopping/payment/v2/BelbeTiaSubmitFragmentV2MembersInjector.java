/*
 * Writes injected dependencies straight into the fields of a BelbeTiaSubmitFragmentV2 instance;
 * each static method sets exactly one field and overwrites whatever it held before.
 */
package com.obvevex.rentalin.shopping.payment.v2;

import dagger.android.DispatchingAndroidInjector;

import app.payment.submit.PaymentViewModel;

public final class BelbeTiaSubmitFragmentV2MembersInjector {
  public static void injectAndroidInjector(BelbeTiaSubmitFragmentV2 instance,
                                           DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPaymentViewModel(BelbeTiaSubmitFragmentV2 instance, PaymentViewModel paymentViewModel) {
    instance.paymentViewModel = paymentViewModel;
  }
}
