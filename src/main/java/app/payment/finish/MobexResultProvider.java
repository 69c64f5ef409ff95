/*
 * Exposes the finish-payment responses as a ContentStream<FinishPaymentWithGalsaVoResponse>,
 * obtained from MobexFinishMapper.finishResponses. It is called with the controller that
 * MobexResponseProvider creates. Each get() fetches that controller again and reuses the one
 * mapper held in the field.
 */
package app.payment.finish;

import app.providers.billing.FinishPaymentWithGalsaVoRequest;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import datasource.ContentStream;
import datasource.UseCaseController;

public final class MobexResultProvider implements dagger.internal.Factory<ContentStream<FinishPaymentWithGalsaVoResponse>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the finish controller passed to finishResponses.
   */
  private final javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider;

  public MobexResultProvider(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static MobexResultProvider create(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider) {
    return new MobexResultProvider(module, responseProvider);
  }

  public static ContentStream<FinishPaymentWithGalsaVoResponse> provideResult(
      MobexFinishMapper module,
      UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse> response) {
    // A null stream from finishResponses is turned into a NullPointerException by the Dagger
    // check.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.finishResponses(response));
  }

  @Override
  public ContentStream<FinishPaymentWithGalsaVoResponse> get() {
    // The provider is consulted on every call; the returned stream comes straight from the mapper.
    return provideResult(module, responseProvider.get());
  }
}
