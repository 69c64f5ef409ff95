/*
 * Dagger factory that exposes the loading state of the send-OTP controller: get takes a
 * UseCaseController from its provider and returns SendOtpRepository.getProgress for it.
 * SendOtpResponseFactory and SendOtpResultFactory take the same kind of controller provider to
 * read responses and error messages.
 */
package payment.savecard;

import androidx.lifecycle.LiveData;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendOtpLoadingLiveDataFactory implements Factory<LiveData<Boolean>> {
  private final SendOtpRepository module;

  private final Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider;

  public SendOtpLoadingLiveDataFactory(SendOtpRepository module,
      Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static SendOtpLoadingLiveDataFactory create(SendOtpRepository module,
      Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> handlerProvider) {
    return new SendOtpLoadingLiveDataFactory(module, handlerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from getProgress into a NullPointerException, so the
   * injected LiveData is never null.
   */
  public static LiveData<Boolean> provideSendOtpLoading(
       SendOtpRepository module,
       UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> handler) {
    return Preconditions.checkNotNullFromProvides(module.getProgress(handler));
  }

  /**
   * The provider is resolved on each call, so whether this loading flag tracks the same controller
   * as the response and error streams depends on the provider's scope.
   */
  @Override
  public LiveData<Boolean> get() {
    return provideSendOtpLoading(module, handlerProvider.get());
  }
}
