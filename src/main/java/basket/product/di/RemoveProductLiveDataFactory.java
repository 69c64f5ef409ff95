/*
 * Exposes removal results as LiveData<BasketProductRemoveUseCaseResponse>. The module's
 * createRemoveResultLiveData builds it from a remove UseCaseController and a ContentStream of the
 * same response type. get() resolves the controller first and the stream second, then delegates to
 * the static provide. The controller type matches what RemoveProductUseCaseFactory supplies, and
 * the stream type matches what RemoveResultSubjectFactory supplies. When both are wired in, the
 * LiveData combines the outputs of those two factories.
 */
package basket.product.di;

import androidx.lifecycle.LiveData;

import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;

import taldelor.BasketProductRemoveRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.ContentStream;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class RemoveProductLiveDataFactory implements Factory<LiveData<BasketProductRemoveUseCaseResponse>> {
  private final BasketProductComponentFactory module;

  private final Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeUseCaseProvider;

  private final Provider<ContentStream<BasketProductRemoveUseCaseResponse>> responseProvider;

  public RemoveProductLiveDataFactory(BasketProductComponentFactory module,
      Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeUseCaseProvider,
      Provider<ContentStream<BasketProductRemoveUseCaseResponse>> responseProvider) {
    this.module = module;
    this.removeUseCaseProvider = removeUseCaseProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public LiveData<BasketProductRemoveUseCaseResponse> get() {
    return provide(module, removeUseCaseProvider.get(), responseProvider.get());
  }

  public static RemoveProductLiveDataFactory create(BasketProductComponentFactory module,
      Provider<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> removeUseCaseProvider,
      Provider<ContentStream<BasketProductRemoveUseCaseResponse>> responseProvider) {
    return new RemoveProductLiveDataFactory(module, removeUseCaseProvider, responseProvider);
  }

  /**
   * Both inputs are passed to the module unchanged. A null LiveData from the module becomes a
   * NullPointerException at this point.
   */
  public static LiveData<BasketProductRemoveUseCaseResponse> provide(
      BasketProductComponentFactory instance,
      UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> removeUseCase,
      ContentStream<BasketProductRemoveUseCaseResponse> response) {
    return Preconditions.checkNotNullFromProvides(instance.createRemoveResultLiveData(removeUseCase, response));
  }
}
