/*
 * Assembles MasterpassPaymentController objects for Dagger from six inputs: the PaymentFragment, a
 * MutableLiveData<Boolean>, a ContentStream<String>, the three-D pay use case, an OrderCallback
 * and a MasterpassPaymentRequestFactory. create and the constructor only store the providers; get
 * reads each one once and hands the values to newPaymentPresenter, which forwards them unchanged
 * to the controller constructor.
 */
package app.payment.masterpass2;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.v2.PaymentFragment;

import app.callback.OrderCallback;

import datasource.ContentStream;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.masterpass.MasterpassPaymentRequestFactory;

public final class PaymentPresenterFactory implements Factory<MasterpassPaymentController> {
  private final Provider<PaymentFragment> fragmentProvider;

  private final Provider<ContentStream<String>> errorEventProvider;

  private final Provider<MasterpassThreeDPayUseCase> presenterProvider;

  private final Provider<OrderCallback> resourceProvider;

  private final Provider<MasterpassPaymentRequestFactory> analyticsProvider;

  private final Provider<MutableLiveData<Boolean>> loadingProvider;

  /**
   * Parameter order, with the loading provider second, differs from field declaration order;
   * callers must pass arguments in this parameter order, which create and get also follow.
   */
  public PaymentPresenterFactory(
      Provider<PaymentFragment> fragmentProvider,
      Provider<MutableLiveData<Boolean>> loadingProvider,
      Provider<ContentStream<String>> errorEventProvider,
      Provider<MasterpassThreeDPayUseCase> presenterProvider,
      Provider<OrderCallback> resourceProvider,
      Provider<MasterpassPaymentRequestFactory> analyticsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.loadingProvider = loadingProvider;
    this.errorEventProvider = errorEventProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PaymentPresenterFactory create(
      Provider<PaymentFragment> fragmentProvider,
      Provider<MutableLiveData<Boolean>> loadingProvider,
      Provider<ContentStream<String>> errorEventProvider,
      Provider<MasterpassThreeDPayUseCase> presenterProvider,
      Provider<OrderCallback> resourceProvider,
      Provider<MasterpassPaymentRequestFactory> analyticsProvider) {
    return new PaymentPresenterFactory(
        fragmentProvider,
        loadingProvider,
        errorEventProvider,
        presenterProvider,
        resourceProvider,
        analyticsProvider);
  }

  /**
   * Argument order here matches the controller constructor; the parameters named resourceProvider
   * and analyticsProvider hold plain values, not providers.
   */
  public static MasterpassPaymentController newPaymentPresenter(
      PaymentFragment fragment,
      MutableLiveData<Boolean> loadingEvent,
      ContentStream<String> errorEvent,
      MasterpassThreeDPayUseCase threeDPayValue,
      OrderCallback resourceProvider,
      MasterpassPaymentRequestFactory analyticsProvider) {
    return new MasterpassPaymentController(
        fragment,
        loadingEvent,
        errorEvent,
        threeDPayValue,
        resourceProvider,
        analyticsProvider);
  }

  @Override
  public MasterpassPaymentController get() {
    return newPaymentPresenter(
        fragmentProvider.get(),
        loadingProvider.get(),
        errorEventProvider.get(),
        presenterProvider.get(),
        resourceProvider.get(),
        analyticsProvider.get());
  }
}
