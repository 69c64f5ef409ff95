/*
 * Supplies a ContentStream<BasketProductRemoveUseCaseResponse> from the module's
 * createUndoEventObservable, with no other dependencies. It is the stream type that
 * RemoveProductLiveDataFactory takes as input.
 */
package basket.product.di;

import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.ContentStream;

public final class RemoveResultSubjectFactory implements Factory<ContentStream<BasketProductRemoveUseCaseResponse>> {
  private final BasketProductComponentFactory module;

  public RemoveResultSubjectFactory(BasketProductComponentFactory module) {
    this.module = module;
  }

  @Override
  public ContentStream<BasketProductRemoveUseCaseResponse> get() {
    return provide(module);
  }

  public static RemoveResultSubjectFactory create(BasketProductComponentFactory module) {
    return new RemoveResultSubjectFactory(module);
  }

  /**
   * Each call invokes the module method again, and a null stream throws NullPointerException.
   */
  public static ContentStream<BasketProductRemoveUseCaseResponse> provide(
      BasketProductComponentFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.createUndoEventObservable());
  }
}
