/*
 * Builds the SaveCardVerifyRepository from five inputs: the verify screen's fragment data, the
 * payment success data, two UseCaseControllers and the SendOtpRequest companion. One controller
 * sends the OTP and the other saves the card. get() fetches every input from its provider and
 * passes them to the constructor in one fixed order. No member injection follows construction, so
 * the repository receives all its dependencies through the constructor.
 */
package app.payment.saveCard;

import app.checkout.SaveCardRequest;
import com.obvevex.connection.responseclasses.BaseResponse;
import com.v2.payment.success.PaymentSuccessFragmentData;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragmentData;
import datasource.UseCaseController;

public final class SaveCardVerifyStateProvider implements dagger.internal.Factory<SaveCardVerifyRepository> {
  /**
   * Supplies the SaveCardVerifyFragmentData given to the repository as its first argument.
   */
  private final javax.inject.Provider<SaveCardVerifyFragmentData> verifyDataProvider;

  /**
   * Supplies the PaymentSuccessFragmentData; it is the second constructor argument.
   */
  private final javax.inject.Provider<PaymentSuccessFragmentData> paymentSuccessProvider;

  /**
   * Supplies the controller that takes SendOtpRequest and answers with
   * SendOtpUseCase.SendOtpUseCaseResponse.
   */
  private final javax.inject.Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpUseCaseProvider;

  /**
   * Supplies the controller that takes SaveCardRequest and answers with BaseResponse. Its generic
   * types differ from the OTP controller's, so swapping the two would not compile.
   */
  private final javax.inject.Provider<UseCaseController<SaveCardRequest, BaseResponse>> responseUseCaseProvider;

  /**
   * Supplies the Kotlin companion object of SendOtpRequest, passed as a value so the repository
   * can call functions declared on that companion.
   */
  private final javax.inject.Provider<SendOtpRequest.Companion> sendOtpRequestProvider;

  public SaveCardVerifyStateProvider(javax.inject.Provider<SaveCardVerifyFragmentData> verifyDataProvider,
      javax.inject.Provider<PaymentSuccessFragmentData> paymentSuccessProvider,
      javax.inject.Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpUseCaseProvider,
      javax.inject.Provider<UseCaseController<SaveCardRequest, BaseResponse>> responseUseCaseProvider,
      javax.inject.Provider<SendOtpRequest.Companion> sendOtpRequestProvider) {
    this.verifyDataProvider = verifyDataProvider;
    this.paymentSuccessProvider = paymentSuccessProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.responseUseCaseProvider = responseUseCaseProvider;
    this.sendOtpRequestProvider = sendOtpRequestProvider;
  }

  public static SaveCardVerifyStateProvider create(
      javax.inject.Provider<SaveCardVerifyFragmentData> verifyDataProvider,
      javax.inject.Provider<PaymentSuccessFragmentData> paymentSuccessProvider,
      javax.inject.Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpUseCaseProvider,
      javax.inject.Provider<UseCaseController<SaveCardRequest, BaseResponse>> responseUseCaseProvider,
      javax.inject.Provider<SendOtpRequest.Companion> sendOtpRequestProvider) {
    return new SaveCardVerifyStateProvider(verifyDataProvider, paymentSuccessProvider, sendOtpUseCaseProvider, responseUseCaseProvider, sendOtpRequestProvider);
  }

  /**
   * Constructor path alone; with no injection step here, it builds exactly what get() builds once
   * the inputs are in hand.
   */
  public static SaveCardVerifyRepository createFromDependencies(
      SaveCardVerifyFragmentData verifyData, PaymentSuccessFragmentData paymentSuccessData,
      UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> sendOtpUseCase,
      UseCaseController<SaveCardRequest, BaseResponse> responseUseCase,
      SendOtpRequest.Companion sendOtpRequest) {
    return new SaveCardVerifyRepository(verifyData, paymentSuccessData, sendOtpUseCase, responseUseCase, sendOtpRequest);
  }

  @Override
  public SaveCardVerifyRepository get() {
    // Each call reads all five providers in constructor order; this factory caches none of the
    // results.
    return createFromDependencies(verifyDataProvider.get(), paymentSuccessProvider.get(), sendOtpUseCaseProvider.get(), responseUseCaseProvider.get(), sendOtpRequestProvider.get());
  }
}
