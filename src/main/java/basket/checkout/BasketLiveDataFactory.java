/*
 * Dagger factory for the BasketResponse LiveData that createMergeSuccessLiveData returns. It has
 * no dependencies, so one shared factory serves all callers.
 */
package basket.checkout;

import androidx.lifecycle.MutableLiveData;
import com.v2.payment.basket.data.BasketResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketLiveDataFactory implements Factory<MutableLiveData<BasketResponse>> {
   public static BasketLiveDataFactory create() {
      return BasketLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static MutableLiveData<BasketResponse> provideBasket() {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createMergeSuccessLiveData());
   }

   @Override
   public MutableLiveData<BasketResponse> get() {
      return provideBasket();
   }

   /**
    * The holder class loads on the first create() call and the JVM runs its static initializer
    * once, so INSTANCE is made lazily and only once.
    */
   private static final class SingletonHolder {
      private static final BasketLiveDataFactory INSTANCE = new BasketLiveDataFactory();
   }
}
