package app.payment.di3;

import androidx.lifecycle.MutableLiveData;

import app.payment.inject2.PaymentFormValidator.PaymentFormError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MutableLiveData of PaymentFormError, the same type PaymentEnabledFactory takes as
 * its state input.
 */
public final class PaymentStateFactory implements Factory<MutableLiveData<PaymentFormError>> {
    private final ErrorScrollFocusProvider module;

    public PaymentStateFactory(ErrorScrollFocusProvider module) {
    this.module = module;
  }

    /**
       Creates a new PaymentStateFactory with the given module.

       @param module The module to be used.
       @return A new PaymentStateFactory.
      */ public static PaymentStateFactory create(ErrorScrollFocusProvider module) {
    return new PaymentStateFactory(module);
  }

    /**
       Provides a MutableLiveData of PaymentFormError from the given module.

       @param module The ErrorScrollFocusProvider module.
       @return A MutableLiveData instance, never null.
      */ public static MutableLiveData<PaymentFormError> provideState(ErrorScrollFocusProvider module) {
    // createErrorScrollFocusLiveData runs on every call, so sharing one instance needs a scope
    // outside this class. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createErrorScrollFocusLiveData());
  }

    /**
       Provides the state of the payment form error scroll focus.

       @return The state of the payment form error scroll focus.
      */ @Override
  public MutableLiveData<PaymentFormError> get() {
    return provideState(module);
  }
}
