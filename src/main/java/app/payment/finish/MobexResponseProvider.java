/*
 * Feeds the finish-payment branch. The controller built here by
 * MobexFinishMapper.createFinishDataSource is the input of MobexLiveBooleanProvider,
 * MobexResultProvider and MobexResultStringProvider. It takes FinishPaymentWithGalsaVoRequest,
 * while the resend branch is rooted in MobexProcessResponseProvider.
 */
package app.payment.finish;

import app.providers.billing.FinishPaymentWithGalsaVoRequest;
import app.providers.billing.FinishPaymentWithGalsaVoUseCase;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import datasource.UseCaseController;

/**
 * Wraps FinishPaymentWithGalsaVoUseCase in a UseCaseController. That controller type is the
 * input of the error, loading and result providers in this package.
 */
public final class MobexResponseProvider implements dagger.internal.Factory<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the FinishPaymentWithGalsaVoUseCase, fetched anew on every get().
   */
  private final javax.inject.Provider<FinishPaymentWithGalsaVoUseCase> useCaseProvider;

  public MobexResponseProvider(MobexFinishMapper module,
      javax.inject.Provider<FinishPaymentWithGalsaVoUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static MobexResponseProvider create(MobexFinishMapper module,
      javax.inject.Provider<FinishPaymentWithGalsaVoUseCase> useCaseProvider) {
    return new MobexResponseProvider(module, useCaseProvider);
  }

  public static UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse> provideResponse(
      MobexFinishMapper module, FinishPaymentWithGalsaVoUseCase useCase) {
    // createFinishDataSource must not return null; a null raises NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createFinishDataSource(useCase));
  }

  @Override
  public UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse> get() {
    // Nothing is cached, so repeated calls may yield distinct controllers, depending on the mapper
    // and the use case provider.
    return provideResponse(module, useCaseProvider.get());
  }
}
