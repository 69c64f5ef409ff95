/*
 * Exposes a LiveData<Boolean> built by MobexFinishMapper.observeResendLoading from the resend-OTP
 * controller. That controller takes ResendSavedCardOtpRequest and answers with
 * ProcessPaymentWithGalsaVoResponse. MobexLiveBooleanProvider returns the same LiveData<Boolean>
 * type from the finish controller instead, so the two must not be confused when wiring.
 */
package app.payment.finish;

import androidx.lifecycle.LiveData;
import app.providers.billing.ResendSavedCardOtpRequest;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import datasource.UseCaseController;

public final class MobexProcessBooleanProvider implements dagger.internal.Factory<LiveData<Boolean>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the resend controller, the type MobexProcessResponseProvider produces.
   */
  private final javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider;

  public MobexProcessBooleanProvider(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static MobexProcessBooleanProvider create(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider) {
    return new MobexProcessBooleanProvider(module, responseProvider);
  }

  public static LiveData<Boolean> provideBoolean(MobexFinishMapper module,
      UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse> response) {
    // A null result from observeResendLoading is rejected with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.observeResendLoading(response));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideBoolean(module, responseProvider.get());
  }
}
