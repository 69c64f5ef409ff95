/*
 * Dagger factory for a LiveData<Boolean> that ConfirmOrderMapper.isLoading builds from the
 * confirm-order UseCaseController. On each get() it asks responseProvider for a controller and
 * hands that controller to the mapper, so the boolean follows that controller's state as the
 * mapper defines it.
 */
package confirmorder;

import androidx.lifecycle.LiveData;

import app.factory.checkout.ConfirmOrderUseCase;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmOrderEnabledFactory implements Factory<LiveData<Boolean>> {
  private final ConfirmOrderMapper module;

  /**
   * The controller is typed by ConfirmOrderRequestData requests and ClsResponseBaseWithResult
   * responses; the sibling confirm-order factories take a provider of the same type.
   */
  private final Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider;

  public ConfirmOrderEnabledFactory(ConfirmOrderMapper module,
      Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static ConfirmOrderEnabledFactory create(ConfirmOrderMapper module,
      Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider) {
    return new ConfirmOrderEnabledFactory(module, responseProvider);
  }

  public static LiveData<Boolean> provideEnabled(ConfirmOrderMapper instance,
      UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> controller) {
    // The returned value is exactly what isLoading gives; a null from the mapper throws here
    // rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.isLoading(controller));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideEnabled(module, responseProvider.get());
  }
}
