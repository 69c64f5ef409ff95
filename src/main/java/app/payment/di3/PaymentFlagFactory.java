package app.payment.di3;

import dagger.internal.Factory;

/**
 * Supplies a plain Boolean, not a LiveData, so the value is read once per injection and never
 * updates afterwards.
 */
public final class PaymentFlagFactory implements Factory<Boolean> {
    private final PaymentViewModelProvider module;

    public PaymentFlagFactory(PaymentViewModelProvider module) {
    this.module = module;
  }

    /**
       Creates a new PaymentFlagFactory with the given ViewModel provider.

       @param module The ViewModel provider.
       @return A new PaymentFlagFactory.
      */ public static PaymentFlagFactory create(PaymentViewModelProvider module) {
    return new PaymentFlagFactory(module);
  }

    /**
       Returns the flag reported by the given payment view model provider.

       @param module The payment view model provider.
       @return The value of the module's flag.
      */ public static boolean provideFlag(PaymentViewModelProvider module) {
    // No null check is needed because the result is a primitive boolean. get() boxes it.
    return module.isUserLoggedOut();
  }

    @Override
  public Boolean get() {
    return provideFlag(module);
  }
}
