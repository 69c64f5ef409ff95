/*
 * Supplies a BasketProductRemoveRepository built directly from a BasketApi; get() resolves the API
 * and forwards it to the static provideRefundListSubcomponent.
 */
package taldelor;

import basket3.BasketApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefundListSubcomponentFactory implements Factory<BasketProductRemoveRepository> {
  private final Provider<BasketApi> basketApiProvider;

  public RefundListSubcomponentFactory(Provider<BasketApi> basketApiProvider) {
    this.basketApiProvider = basketApiProvider;
  }

  public static RefundListSubcomponentFactory create(Provider<BasketApi> basketApiProvider) {
    return new RefundListSubcomponentFactory(basketApiProvider);
  }

  public static BasketProductRemoveRepository provideRefundListSubcomponent(BasketApi basketApi) {
    // No null check is needed because a constructor call cannot yield null; a new repository is
    // made on every call.
    return new BasketProductRemoveRepository(basketApi);
  }

  @Override
  public BasketProductRemoveRepository get() {
    return provideRefundListSubcomponent(basketApiProvider.get());
  }
}
