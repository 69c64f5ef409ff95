/*
 * Dagger factory that turns the send-OTP UseCaseController into a ContentStream of
 * SendOtpUseCaseResponse values through SendOtpRepository.getResponses. The controller comes from
 * a provider, and a new lookup happens on each get.
 */
package payment.savecard;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import datasource.ContentStream;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendOtpResponseFactory implements Factory<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> {
  private final SendOtpRepository module;

  private final Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider;

  public SendOtpResponseFactory(SendOtpRepository module,
      Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static SendOtpResponseFactory create(SendOtpRepository module,
      Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider) {
    return new SendOtpResponseFactory(module, handlerProvider);
  }

  /**
   * A null stream from getResponses is rejected with NullPointerException by
   * checkNotNullFromProvides instead of being injected.
   */
  public static ContentStream<SendOtpUseCase.SendOtpUseCaseResponse> provideSendOtpResponse(
       SendOtpRepository module,
       UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> handler) {
    return Preconditions.checkNotNullFromProvides(module.getResponses(handler));
  }

  /**
   * Resolves the controller provider on each call; if the provider is unscoped, each stream may
   * observe a different controller from the one driving the loading flag.
   */
  @Override
  public ContentStream<SendOtpUseCase.SendOtpUseCaseResponse> get() {
    return provideSendOtpResponse(module, handlerProvider.get());
  }
}
