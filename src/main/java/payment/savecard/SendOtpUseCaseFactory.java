/*
 * Dagger factory that wraps a SendOtpUseCase into the UseCaseController that the loading, response
 * and error-message factories in this package take from their providers. It delegates to
 * SendOtpRepository.createDataSource.
 */
package payment.savecard;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendOtpUseCaseFactory implements Factory<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> {
  private final SendOtpRepository module;

  private final Provider<SendOtpUseCase> useCaseProvider;

  public SendOtpUseCaseFactory(SendOtpRepository module,
      Provider<SendOtpUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static SendOtpUseCaseFactory create(SendOtpRepository module,
      Provider<SendOtpUseCase> useCaseProvider) {
    return new SendOtpUseCaseFactory(module, useCaseProvider);
  }

  /**
   * A null controller from createDataSource becomes a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> provideSendOtpHandler(
       SendOtpRepository module, SendOtpUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(module.createDataSource(useCase));
  }

  /**
   * Resolves the use case and calls the module on every get, so each call can create a separate
   * controller.
   */
  @Override
  public UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> get() {
    return provideSendOtpHandler(module, useCaseProvider.get());
  }
}
