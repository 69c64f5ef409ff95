/*
 * Provides a ContentStream<Unit> for the resend-OTP flow. It takes two inputs: the resend
 * controller, which MobexProcessResponseProvider supplies, and a MobexFinishRepository. The mapper
 * is held directly and shared by every call. Each get() fetches both inputs anew and passes them
 * to resendResults, controller first and repository second.
 */
package app.payment.finish;

import app.providers.billing.ResendSavedCardOtpRequest;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import datasource.ContentStream;
import datasource.UseCaseController;
import payment.mobex.MobexFinishRepository;
import kotlin.Unit;

/**
 * Stream of Unit built by module.resendResults from the resend-OTP controller together with
 * MobexFinishRepository.
 */
public final class MobexProcessRecordProvider implements dagger.internal.Factory<ContentStream<Unit>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the resend controller whose request type is ResendSavedCardOtpRequest and whose
   * response type is ProcessPaymentWithGalsaVoResponse.
   */
  private final javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider;

  /**
   * Supplies the MobexFinishRepository, passed to provideRecord as the argument named state.
   */
  private final javax.inject.Provider<MobexFinishRepository> detailProvider;

  public MobexProcessRecordProvider(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider,
      javax.inject.Provider<MobexFinishRepository> detailProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
    this.detailProvider = detailProvider;
  }

  public static MobexProcessRecordProvider create(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>> responseProvider,
      javax.inject.Provider<MobexFinishRepository> detailProvider) {
    return new MobexProcessRecordProvider(module, responseProvider, detailProvider);
  }

  public static ContentStream<Unit> provideRecord(MobexFinishMapper module,
      UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse> response,
      MobexFinishRepository state) {
    // Dagger's null check turns a null from resendResults into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.resendResults(response, state));
  }

  @Override
  public ContentStream<Unit> get() {
    // The controller is fetched before the repository, matching the parameter order of
    // provideRecord.
    return provideRecord(module, responseProvider.get(), detailProvider.get());
  }
}
