/*
 * Dagger factory that assembles a PaymentInitializer from the main activity, a PaymentService, the
 * pre-payment data controller and a PaymentFeatureGate. get() resolves the four providers in that
 * order and passes them to provideMainActivityPresenter, which constructs a new initializer each
 * time. The gate is the type FlagProvider produces from an injected Boolean.
 */
package app.payment.prepayment;

import com.elrino.view.GGMainActivity;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;

import app.payment.dto.GetPrePaymentDataRequest;
import datasource.UseCaseController;
import payment.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenterProvider implements Factory<PaymentInitializer> {
  /**
   * Supplies the GGMainActivity passed first, as mainActivity.
   */
  private final Provider<GGMainActivity> activityProvider;

  /**
   * Supplies the PaymentService passed second.
   */
  private final Provider<PaymentService> sessionProvider;

  /**
   * Controller whose request type is GetPrePaymentDataRequest and whose response type is
   * GetPrePaymentDataResponse, passed third as prePaymentResource.
   */
  private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentProvider;

  /**
   * Supplies the PaymentFeatureGate, the type FlagProvider builds, passed last as
   * prePaymentControllerInput.
   */
  private final Provider<PaymentFeatureGate> controllerProvider;

  public MainActivityPresenterProvider(Provider<GGMainActivity> activityProvider,
      Provider<PaymentService> sessionProvider,
      Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentProvider,
      Provider<PaymentFeatureGate> controllerProvider) {
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
    this.prePaymentProvider = prePaymentProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MainActivityPresenterProvider create(Provider<GGMainActivity> activityProvider,
      Provider<PaymentService> sessionProvider,
      Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentProvider,
      Provider<PaymentFeatureGate> controllerProvider) {
    return new MainActivityPresenterProvider(activityProvider, sessionProvider, prePaymentProvider, controllerProvider);
  }

  /**
   * A constructor call never returns null, so no Preconditions check is applied, unlike the
   * roller3 providers that wrap CymeDexFactory results.
   */
  public static PaymentInitializer provideMainActivityPresenter(GGMainActivity mainActivity,
      PaymentService paymentService,
      UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> prePaymentResource,
      PaymentFeatureGate prePaymentControllerInput) {
    return new PaymentInitializer(mainActivity, paymentService, prePaymentResource, prePaymentControllerInput);
  }

  /**
   * Each call constructs a new PaymentInitializer; the activity provider decides whether the same
   * activity instance is reused.
   */
  @Override  public PaymentInitializer get() {
    return provideMainActivityPresenter(activityProvider.get(), sessionProvider.get(), prePaymentProvider.get(), controllerProvider.get()

);
  }
}
