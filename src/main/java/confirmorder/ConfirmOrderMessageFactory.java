/*
 * Dagger factory for a LiveData<String> of error text, built by ConfirmOrderMapper.errorMessage.
 * On each get() it asks responseProvider for the confirm-order UseCaseController and
 * resourcesProvider for ContextResources, then passes both to the mapper. The message therefore
 * depends on that controller's responses and on the resources used to turn them into strings.
 */
package confirmorder;

import androidx.lifecycle.LiveData;

import app.ContextResources;
import app.factory.checkout.ConfirmOrderUseCase;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmOrderMessageFactory implements Factory<LiveData<String>> {
  private final ConfirmOrderMapper module;

  private final Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider;

  /**
   * Gives the mapper access to app resources for building message text.
   */
  private final Provider<ContextResources> resourcesProvider;

  public ConfirmOrderMessageFactory(ConfirmOrderMapper module,
      Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider,
      Provider<ContextResources> resourcesProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ConfirmOrderMessageFactory create(ConfirmOrderMapper module,
      Provider<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> responseProvider,
      Provider<ContextResources> resourcesProvider) {
    return new ConfirmOrderMessageFactory(module, responseProvider, resourcesProvider);
  }

  public static LiveData<String> provideMessage(ConfirmOrderMapper instance,
      UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> controller,
      ContextResources context) {
    // Arguments reach the mapper in controller-then-resources order; a null LiveData from
    // errorMessage throws in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.errorMessage(controller, context));
  }

  @Override
  public LiveData<String> get() {
    return provideMessage(module, responseProvider.get(), resourcesProvider.get());
  }
}
