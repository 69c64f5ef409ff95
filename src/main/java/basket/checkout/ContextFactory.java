package basket.checkout;

import android.content.Context;
import app.callback.BasketDeliveryInfoListener;
import gz.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the BasketDeliveryInfoListener from a Context through getBasketDeliveryListener.
 * ManagerFactory takes this type as its first dependency.
 */
public final class ContextFactory implements Factory<BasketDeliveryInfoListener> {
   private final Provider<Context> contextProvider;

   public ContextFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ContextFactory create(Provider<Context> contextProvider) {
      return new ContextFactory(contextProvider);
   }

   public static BasketDeliveryInfoListener newInstance(Context context) {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.getBasketDeliveryListener(context));
   }

   @Override
   public BasketDeliveryInfoListener get() {
      return newInstance(this.contextProvider.get());
   }
}
