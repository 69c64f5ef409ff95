/*
 * Dagger factory for a LiveData of ClsResponseBaseWithResult built by
 * ConfirmOrderMapper.observeResult. On each get() it takes a UseCaseController from
 * responseProvider and lets the mapper derive the observable result from it. Observers therefore
 * see responses from the controller that provider supplied at that moment.
 */
package confirmorder;

import androidx.lifecycle.LiveData;

import app.factory.checkout.ConfirmOrderUseCase;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmOrderResultFactory implements Factory<LiveData<ClsResponseBaseWithResult>> {
  private final ConfirmOrderMapper module;

  private final Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider;

  public ConfirmOrderResultFactory(ConfirmOrderMapper module,
      Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static ConfirmOrderResultFactory create(ConfirmOrderMapper module,
      Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider) {
    return new ConfirmOrderResultFactory(module, responseProvider);
  }

  public static LiveData<ClsResponseBaseWithResult> provideResult(ConfirmOrderMapper instance,
      UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> controller) {
    // Whatever observeResult returns is passed on unchanged, except that null throws before it
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.observeResult(controller));
  }

  @Override
  public LiveData<ClsResponseBaseWithResult> get() {
    return provideResult(module, responseProvider.get());
  }
}
