package app.payment.prepayment;

import com.elrino.view.GGMainActivity;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;

import app.payment.dto.GetPrePaymentDataRequest;
import datasource.UseCaseController;
import payment.PaymentService;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new PaymentInitializer on every get() from the main activity, PaymentService, the
 * prepayment data use case and a PaymentFeatureGate.
 */
public final class MainActivityPresenterProvider implements d_2<PaymentInitializer> {
  /**
   * Resolved on each get(), so the initializer holds whatever GGMainActivity this provider yields
   * at that moment.
   */
  private final a_2<GGMainActivity> activityProvider;

  private final a_2<PaymentService> sessionProvider;

  /**
   * The use case takes GetPrePaymentDataRequest and answers with GetPrePaymentDataResponse.
   */
  private final a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentProvider;

  /**
   * Despite its name, this provider supplies the PaymentFeatureGate.
   */
  private final a_2<PaymentFeatureGate> controllerProvider;

  public MainActivityPresenterProvider(a_2<GGMainActivity> activityProvider,
      a_2<PaymentService> sessionProvider,
      a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentProvider,
      a_2<PaymentFeatureGate> controllerProvider) {
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
    this.prePaymentProvider = prePaymentProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MainActivityPresenterProvider create(a_2<GGMainActivity> activityProvider,
      a_2<PaymentService> sessionProvider,
      a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentProvider,
      a_2<PaymentFeatureGate> controllerProvider) {
    return new MainActivityPresenterProvider(activityProvider, sessionProvider, prePaymentProvider, controllerProvider);
  }

  public static PaymentInitializer provideMainActivityPresenter(GGMainActivity mainActivity,
      PaymentService paymentService,
      UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> prePaymentResource,
      PaymentFeatureGate prePaymentControllerInput) {
    return new PaymentInitializer(mainActivity, paymentService, prePaymentResource, prePaymentControllerInput);
  }

  @Override  public PaymentInitializer get() {
    return provideMainActivityPresenter(activityProvider.get(), sessionProvider.get(), prePaymentProvider.get(), controllerProvider.get()

);
  }
}
