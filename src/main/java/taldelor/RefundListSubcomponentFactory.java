package taldelor;

import basket3.BasketApi;
import gz.d_2;
import o00.a_2;

/**
 * Builds a BasketProductRemoveRepository around a BasketApi. Each get() calls the constructor, so
 * this factory never shares a repository.
 */
public final class RefundListSubcomponentFactory implements d_2<BasketProductRemoveRepository> {
  private final a_2<BasketApi> basketApiProvider;

  public RefundListSubcomponentFactory(a_2<BasketApi> basketApiProvider) {
    this.basketApiProvider = basketApiProvider;
  }

  public static RefundListSubcomponentFactory create(a_2<BasketApi> basketApiProvider) {
    return new RefundListSubcomponentFactory(basketApiProvider);
  }

  public static BasketProductRemoveRepository provideRefundListSubcomponent(BasketApi basketApi) {
    return new BasketProductRemoveRepository(basketApi);
  }

  @Override
  public BasketProductRemoveRepository get() {
    return provideRefundListSubcomponent(basketApiProvider.get());
  }
}
