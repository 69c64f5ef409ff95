/*
 * Each get() reads the current Context from its provider and asks BasketModule for a listener, so
 * this factory caches nothing.
 */
package basket.checkout;

import android.content.Context;
import callback.DeliveryInfoListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the DeliveryInfoListener from a Context through getBasketDeliveryListener.
 * ManagerFactory takes this type as its first dependency.
 */
public final class ContextFactory implements Factory<DeliveryInfoListener> {
   private final Provider<Context> contextProvider;

   public ContextFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ContextFactory create(Provider<Context> contextProvider) {
      return new ContextFactory(contextProvider);
   }

   public static DeliveryInfoListener newInstance(Context context) {
      // A null module result becomes a NullPointerException, so consumers such as ManagerFactory
      // always receive a listener that is not null.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.getBasketDeliveryListener(context));
   }

   @Override
   public DeliveryInfoListener get() {
      return newInstance(this.contextProvider.get());
   }
}
