package app.payment.di3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.di2.PaymentParams;

import com.v2.payment.v2.data.PaymentResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LiveData of Boolean built by isLoadingStream from the payment use-case controller and
 * a visibility MutableLiveData. The result depends on both inputs, not on a response LiveData.
 */
public final class PaymentSelectedFlagFactory implements Factory<LiveData<Boolean>> {
    private final PaymentViewModelProvider module;
    private final Provider<UseCaseController<PaymentParams, PaymentResponse>> responseProvider;
    private final Provider<MutableLiveData<Boolean>> visibleProvider;

    public PaymentSelectedFlagFactory(PaymentViewModelProvider module, 
                                             Provider<UseCaseController<PaymentParams, PaymentResponse>> responseProvider,
                                             Provider<MutableLiveData<Boolean>> visibleProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
    this.visibleProvider = visibleProvider;
  }

    /**
       Creates a new PaymentSelectedFlagFactory with the given ViewModel provider, response provider, and visibility provider.

       @param module The ViewModel provider.
       @param responseProvider The response provider.
       @param visibleProvider The visibility provider.
       @return A new PaymentSelectedFlagFactory.
      */ public static PaymentSelectedFlagFactory create(PaymentViewModelProvider module,
      Provider<UseCaseController<PaymentParams, PaymentResponse>> responseProvider,
      Provider<MutableLiveData<Boolean>> visibleProvider) {
    return new PaymentSelectedFlagFactory(module, responseProvider, visibleProvider);
  }

    /**
       Provides the LiveData&lt;Boolean&gt; that the module builds from the given response controller and visibility state.

       @param module The PaymentViewModelProvider module.
       @param responseController The UseCaseController&lt;PaymentParams, PaymentResponse&gt; response controller.
       @param visible The visibility state.
       @return The LiveData&lt;Boolean&gt;, never null.
      */ public static LiveData<Boolean> provideSelectedFlag(PaymentViewModelProvider module,
      UseCaseController<PaymentParams, PaymentResponse> responseController, MutableLiveData<Boolean> visible) {
    // A null from isLoadingStream throws NullPointerException here rather than failing later at an
    // observer.
    return Preconditions.checkNotNullFromProvides(module.isLoadingStream(responseController, visible));
  }

    @Override
  public LiveData<Boolean> get() {
    // Both providers are resolved on every call, controller first and then visibility, because
    // Java evaluates arguments left to right. Each injection binds to the instances those
    // providers return at that moment, so they must be shared with their writers.
    return provideSelectedFlag(module, responseProvider.get(), visibleProvider.get());
  }
}
