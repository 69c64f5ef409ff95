/*
 * Turns a ResendSavedCardOtpUseCase into a controller through
 * MobexFinishMapper.createResendDataSource. Its output is the root of the resend branch: the
 * loading, error-string and Unit-stream providers in this package each take it as input. The
 * requests it accepts have the ResendSavedCardOtpRequest type that MobexDataResultProvider
 * produces.
 */
package app.payment.finish;

import app.providers.billing.ResendSavedCardOtpRequest;
import app.providers.billing.ResendSavedCardOtpUseCase;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import datasource.UseCaseController;

/**
 * Wraps ResendSavedCardOtpUseCase in a controller answering with
 * ProcessPaymentWithGalsaVoResponse. The resend string, loading and record providers consume
 * this type.
 */
public final class MobexProcessResponseProvider implements dagger.internal.Factory<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the use case the controller wraps; it is requested again on every get().
   */
  private final javax.inject.Provider<ResendSavedCardOtpUseCase> useCaseProvider;

  public MobexProcessResponseProvider(MobexFinishMapper module,
      javax.inject.Provider<ResendSavedCardOtpUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static MobexProcessResponseProvider create(MobexFinishMapper module,
      javax.inject.Provider<ResendSavedCardOtpUseCase> useCaseProvider) {
    return new MobexProcessResponseProvider(module, useCaseProvider);
  }

  public static UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse> provideProcessResponse(
      MobexFinishMapper module, ResendSavedCardOtpUseCase useCase) {
    // A null controller from createResendDataSource is rejected with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createResendDataSource(useCase));
  }

  @Override
  public UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse> get(
      ) {
    // No controller is cached here, so each call yields whatever createResendDataSource builds for
    // a newly fetched use case.
    return provideProcessResponse(module, useCaseProvider.get());
  }
}
