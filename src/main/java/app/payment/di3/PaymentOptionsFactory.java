package app.payment.di3;

import androidx.lifecycle.LiveData;

import app.checkout.di2.PaymentResponseError;

import datasource.ContentStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns the error LiveData into a ContentStream through createErrorEvent. The input is the
 * PaymentResponseError stream, not the full PaymentResponse.
 */
public final class PaymentOptionsFactory implements Factory<ContentStream<PaymentResponseError>> {
    private final PaymentViewModelProvider module;
    private final Provider<LiveData<PaymentResponseError>> dataProvider;

    public PaymentOptionsFactory(PaymentViewModelProvider module, 
                                        Provider<LiveData<PaymentResponseError>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

    /**
       Creates a new PaymentOptionsFactory with the given module and data provider.

       @param module A PaymentViewModelProvider.
       @param dataProvider A Provider of LiveData<PaymentResponseError>.
       @return A new PaymentOptionsFactory.
      */ public static PaymentOptionsFactory create(PaymentViewModelProvider module,
      Provider<LiveData<PaymentResponseError>> dataProvider) {
    return new PaymentOptionsFactory(module, dataProvider);
  }

    /**
       Returns a ContentStream of PaymentResponseError objects from the given PaymentViewModelProvider and LiveData of PaymentResponseError objects.

       @param module A PaymentViewModelProvider object.
       @param data A LiveData of PaymentResponseError objects.
       @return A ContentStream of PaymentResponseError objects.
      */ public static ContentStream<PaymentResponseError> provideOptions(
      PaymentViewModelProvider module, LiveData<PaymentResponseError> data) {
    // A null from createErrorEvent throws NullPointerException here, so consumers may subscribe to
    // the result without checking it.
    return Preconditions.checkNotNullFromProvides(module.createErrorEvent(data));
  }

    /**
       Returns a ContentStream that provides payment response errors.

       @return A ContentStream that provides payment response errors.
      */ @Override
  public ContentStream<PaymentResponseError> get() {
    // The error LiveData is taken from dataProvider on every call, so each injection wraps
    // whatever instance that provider returns at that moment.
    return provideOptions(module, dataProvider.get());
  }
}
