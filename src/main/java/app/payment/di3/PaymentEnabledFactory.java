package app.payment.di3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.payment.inject2.PaymentFormValidator.PaymentFormError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of Boolean, derived by mapErrorFocusRequested from the form-error state
 * LiveData.
 */
public final class PaymentEnabledFactory implements Factory<LiveData<Boolean>> {
    private final ErrorScrollFocusProvider module;
    private final Provider<MutableLiveData<PaymentFormError>> stateProvider;

    public PaymentEnabledFactory(ErrorScrollFocusProvider module, 
                                        Provider<MutableLiveData<PaymentFormError>> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

    /**
       Creates a new PaymentEnabledFactory with the given parameters.

       @param module The ErrorScrollFocusProvider module.
       @param stateProvider The provider for the error state.
       @return A new PaymentEnabledFactory.
      */ public static PaymentEnabledFactory create(ErrorScrollFocusProvider module,
      Provider<MutableLiveData<PaymentFormError>> stateProvider) {
    return new PaymentEnabledFactory(module, stateProvider);
  }

    /**
       Provides the LiveData of Boolean that the module maps from the given error state.

       @param module The ErrorScrollFocusProvider module.
       @param state The error state.
       @return The mapped LiveData, never null.
      */ public static LiveData<Boolean> provideEnabled(ErrorScrollFocusProvider module,
      MutableLiveData<PaymentFormError> state) {
    // A null from mapErrorFocusRequested throws NullPointerException rather than handing null to
    // the observer.
    return Preconditions.checkNotNullFromProvides(module.mapErrorFocusRequested(state));
  }

    @Override
  public LiveData<Boolean> get() {
    // The mapped value only follows errors posted to the exact instance stateProvider returns, so
    // the writer of errors and this binding must get the same instance.
    return provideEnabled(module, stateProvider.get());
  }
}
