package confirmorder;

import androidx.lifecycle.LiveData;

import app.ContextResources;
import app.factory.checkout.ConfirmOrderUseCase;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;

/**
 * Provider for the error message LiveData, derived by the mapper from the confirm-order controller
 * and the context resources.
 */
public final class ConfirmOrderMessageFactory implements d_2<LiveData<String>> {
  private final ConfirmOrderMapper module;

  private final a_2<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider;

  private final a_2<ContextResources> resourcesProvider;

  public ConfirmOrderMessageFactory(ConfirmOrderMapper module,
      a_2<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider,
      a_2<ContextResources> resourcesProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ConfirmOrderMessageFactory create(ConfirmOrderMapper module,
      a_2<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider,
      a_2<ContextResources> resourcesProvider) {
    return new ConfirmOrderMessageFactory(module, responseProvider, resourcesProvider);
  }

  public static LiveData<String> provideMessage(ConfirmOrderMapper instance,
      UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> controller,
      ContextResources context) {
    return Preconditions.checkNotNullFromProvides(instance.errorMessage(controller, context));
  }

  @Override
  public LiveData<String> get() {
    // The controller and the resources are fetched from their providers on every get(), so the
    // message is tied to whichever controller the provider returns at that moment.
    return provideMessage(module, responseProvider.get(), resourcesProvider.get());
  }
}
