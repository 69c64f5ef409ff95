/*
 * Dagger factory that turns the send-OTP UseCaseController into a ContentStream of error message
 * strings through SendOtpRepository.getErrorMessages.
 */
package payment.savecard;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import datasource.ContentStream;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendOtpResultFactory implements Factory<ContentStream<String>> {
  private final SendOtpRepository module;

  private final Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider;

  public SendOtpResultFactory(SendOtpRepository module,
      Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static SendOtpResultFactory create(SendOtpRepository module,
      Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider) {
    return new SendOtpResultFactory(module, handlerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when getErrorMessages returns null, so
   * consumers always receive a stream.
   */
  public static ContentStream<String> provideSendOtpResult(
       SendOtpRepository module,
      UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> handler) {
    return Preconditions.checkNotNullFromProvides(module.getErrorMessages(handler));
  }

  /**
   * Looks up the controller on every call, so sharing one controller with the response and loading
   * factories depends on how its provider is scoped.
   */
  @Override
  public ContentStream<String> get() {
    return provideSendOtpResult(module, handlerProvider.get());
  }
}
