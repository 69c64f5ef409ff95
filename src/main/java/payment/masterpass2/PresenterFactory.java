/*
 * Assembles a MasterpassPaymentPurchaseController from eight providers: the PaymentFragment, a
 * Boolean visibility LiveData, a String ContentStream, the purchase-init use case, the
 * PurchaseInitRequestFactory, and the MasterpassOtpPayController, MasterpassPaymentController and
 * MasterpassExpressPayController. get resolves all eight once, in constructor order, and passes
 * them to the static provide, which builds a new controller on every call. When
 * MasterpassPurchaseInitUseCaseFactory and DataFactory are the bound providers, the use case and
 * the request factory here are their products.
 */
package payment.masterpass2;

import androidx.lifecycle.MutableLiveData;

import app.payment.masterpass.MasterpassExpressPayController;
import app.payment.masterpass2.MasterpassPaymentController;
import app.payment.provider.MasterpassOtpPayController;

import com.v2.payment.v2.PaymentFragment;

import dagger.internal.Factory;

import datasource.ContentStream;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<MasterpassPaymentPurchaseController> {
  private final Provider<PaymentFragment> fragmentProvider;

  /**
   * The controller receives this mutable LiveData, so it can write visibility values that
   * observers of the same instance will see.
   */
  private final Provider<MutableLiveData<Boolean>> visibilityProvider;

  private final Provider<ContentStream<String>> messageProvider;

  private final Provider<MasterpassPurchaseInitUseCase> purchaseInitUseCaseProvider;

  /**
   * Despite the field name, this supplies the PurchaseInitRequestFactory itself rather than a
   * request, and the controller receives the factory.
   */
  private final Provider<PurchaseInitRequestFactory> purchaseInitRequestProvider;

  private final Provider<MasterpassOtpPayController> otpPayControllerProvider;

  private final Provider<MasterpassPaymentController> paymentControllerProvider;

  /**
   * The three controller providers are resolved last, in the order OTP, regular payment, then
   * express.
   */
  private final Provider<MasterpassExpressPayController> expressPayControllerProvider;

  public PresenterFactory(Provider<PaymentFragment> fragmentProvider,
      Provider<MutableLiveData<Boolean>> visibilityProvider,
      Provider<ContentStream<String>> messageProvider,
      Provider<MasterpassPurchaseInitUseCase> purchaseInitUseCaseProvider,
      Provider<PurchaseInitRequestFactory> purchaseInitRequestProvider,
      Provider<MasterpassOtpPayController> otpPayControllerProvider,
      Provider<MasterpassPaymentController> paymentControllerProvider,
      Provider<MasterpassExpressPayController> expressPayControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.visibilityProvider = visibilityProvider;
    this.messageProvider = messageProvider;
    this.purchaseInitUseCaseProvider = purchaseInitUseCaseProvider;
    this.purchaseInitRequestProvider = purchaseInitRequestProvider;
    this.otpPayControllerProvider = otpPayControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.expressPayControllerProvider = expressPayControllerProvider;
  }

  public static PresenterFactory create(Provider<PaymentFragment> fragmentProvider,
      Provider<MutableLiveData<Boolean>> visibilityProvider,
      Provider<ContentStream<String>> messageProvider,
      Provider<MasterpassPurchaseInitUseCase> purchaseInitUseCaseProvider,
      Provider<PurchaseInitRequestFactory> purchaseInitRequestProvider,
      Provider<MasterpassOtpPayController> otpPayControllerProvider,
      Provider<MasterpassPaymentController> paymentControllerProvider,
      Provider<MasterpassExpressPayController> expressPayControllerProvider) {
    return new PresenterFactory(fragmentProvider, visibilityProvider, messageProvider, purchaseInitUseCaseProvider, purchaseInitRequestProvider, otpPayControllerProvider, paymentControllerProvider, expressPayControllerProvider);
  }

  /**
   * Argument order mirrors the controller constructor. All eight parameters are passed through
   * without checks, so any null from a caller reaches the controller unchanged.
   */
  public static MasterpassPaymentPurchaseController provide(PaymentFragment paymentFragment,
      MutableLiveData<Boolean> visibleLiveData, ContentStream<String> messages, MasterpassPurchaseInitUseCase purchaseInit, PurchaseInitRequestFactory purchaseInitRequest, MasterpassOtpPayController masterpassOtpPayController, MasterpassPaymentController masterpassPaymentController, MasterpassExpressPayController masterpassExpressPayController) {
    return new MasterpassPaymentPurchaseController(paymentFragment, visibleLiveData, messages, purchaseInit, purchaseInitRequest, masterpassOtpPayController, masterpassPaymentController, masterpassExpressPayController);
  }

  @Override
  public MasterpassPaymentPurchaseController get() {
    // Each call fetches a fresh fragment from its provider, so each new controller is bound to the
    // fragment current at that call.
    return provide(fragmentProvider.get(), visibilityProvider.get(), messageProvider.get(), purchaseInitUseCaseProvider.get(), purchaseInitRequestProvider.get(), otpPayControllerProvider.get(), paymentControllerProvider.get(), expressPayControllerProvider.get());
  }
}
