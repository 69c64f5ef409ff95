/*
 * Dagger factory that creates the confirm-order UseCaseController the other confirm-order
 * factories consume. On each get() it takes a ConfirmOrderUseCase from requestProvider and asks
 * ConfirmOrderMapper.createSource to wrap it into a controller. Whether those factories see one
 * shared controller depends on how this binding is scoped.
 */
package confirmorder;

import app.factory.checkout.ConfirmOrderUseCase;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RefundConfirmRequestFactory implements Factory<UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>> {
  private final ConfirmOrderMapper module;

  /**
   * Source of the use case that the controller will run; one instance is taken per get().
   */
  private final Provider<ConfirmOrderUseCase> requestProvider;

  public RefundConfirmRequestFactory(ConfirmOrderMapper module,
      Provider<ConfirmOrderUseCase> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  public static RefundConfirmRequestFactory create(ConfirmOrderMapper module,
      Provider<ConfirmOrderUseCase> requestProvider) {
    return new RefundConfirmRequestFactory(module, requestProvider);
  }

  public static UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> provideRequest(
      ConfirmOrderMapper instance, ConfirmOrderUseCase requestUseCase) {
    // The mapper's result goes through Preconditions.checkNotNullFromProvides before it is returned. Each get() fetches a use case
    // and calls createSource again.
    return Preconditions.checkNotNullFromProvides(instance.createSource(requestUseCase));
  }

  @Override
  public UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult> get() {
    return provideRequest(module, requestProvider.get());
  }
}
