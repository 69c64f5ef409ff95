/*
 * Exposes a LiveData<Boolean> that MobexFinishMapper.observeLoading derives from the
 * finish-payment UseCaseController, the controller type MobexResponseProvider creates. Each get()
 * fetches the controller again and returns whatever LiveData the mapper builds for it.
 * MobexProcessBooleanProvider also yields LiveData<Boolean>; the two differ only in which
 * controller and mapper method they use.
 */
package app.payment.finish;

import androidx.lifecycle.LiveData;
import app.providers.billing.FinishPaymentWithGalsaVoRequest;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import datasource.UseCaseController;

public final class MobexLiveBooleanProvider implements dagger.internal.Factory<LiveData<Boolean>> {
  private final MobexFinishMapper module;

  /**
   * Supplies the controller keyed by FinishPaymentWithGalsaVoRequest and
   * FinishPaymentWithGalsaVoResponse that observeLoading receives.
   */
  private final javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider;

  public MobexLiveBooleanProvider(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static MobexLiveBooleanProvider create(MobexFinishMapper module,
      javax.inject.Provider<UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>> responseProvider) {
    return new MobexLiveBooleanProvider(module, responseProvider);
  }

  public static LiveData<Boolean> provideLiveData(MobexFinishMapper module,
      UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse> response) {
    // If observeLoading returns null, the Dagger precondition throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.observeLoading(response));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideLiveData(module, responseProvider.get());
  }
}
