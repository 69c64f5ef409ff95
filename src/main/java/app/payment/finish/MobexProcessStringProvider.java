/*
 * Supplies a ContentStream<String> that MobexFinishMapper.resendErrorMessages derives from the
 * resend-OTP controller. MobexResultStringProvider produces the same ContentStream<String> type
 * from the finish controller through observeErrorMessages. Anything needing the resend messages
 * must therefore be bound to this factory rather than that one.
 */
package app.payment.finish;

import app.providers.billing.ResendSavedCardOtpRequest;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import datasource.ContentStream;
import datasource.UseCaseController;

public final class MobexProcessStringProvider implements dagger.internal.Factory<ContentStream<String>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the resend controller, the type MobexProcessResponseProvider creates.
   */
  private final javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider;

  public MobexProcessStringProvider(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static MobexProcessStringProvider create(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider) {
    return new MobexProcessStringProvider(module, responseProvider);
  }

  public static ContentStream<String> provideString(MobexFinishMapper module,
      UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse> response) {
    // Dagger's precondition throws NullPointerException if resendErrorMessages yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.resendErrorMessages(response));
  }

  @Override
  public ContentStream<String> get() {
    // The controller is fetched again on each call; the mapper instance is shared.
    return provideString(module, responseProvider.get());
  }
}
