/*
 * Supplies a ContentStream<String> that MobexFinishMapper.observeErrorMessages derives from the
 * finish-payment controller. MobexProcessStringProvider returns the same ContentStream<String>
 * type for the resend controller, so the binding chosen decides which flow's strings a consumer
 * receives.
 */
package app.payment.finish;

import app.providers.billing.FinishPaymentWithGalsaVoRequest;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import datasource.ContentStream;
import datasource.UseCaseController;

public final class MobexResultStringProvider implements dagger.internal.Factory<ContentStream<String>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the finish controller, the type MobexResponseProvider builds.
   */
  private final javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider;

  public MobexResultStringProvider(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static MobexResultStringProvider create(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider) {
    return new MobexResultStringProvider(module, responseProvider);
  }

  public static ContentStream<String> provideValue(MobexFinishMapper module,
      UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse> response) {
    // observeErrorMessages must return a non-null stream, or Dagger's precondition throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.observeErrorMessages(response));
  }

  @Override
  public ContentStream<String> get() {
    // The controller is fetched anew on every call.
    return provideValue(module, responseProvider.get());
  }
}
