package basket.checkout;

import androidx.lifecycle.y_2;
import com.v2.payment.basket.data.BasketResponse;
import gz.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the LiveData from createMergeSuccessLiveData. BasketViewModelFactory takes this exact
 * type argument.
 */
public final class BasketLiveDataFactory implements Factory<y_2<BasketResponse>> {
   public static BasketLiveDataFactory create() {
      return BasketLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static y_2<BasketResponse> provideBasket() {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createMergeSuccessLiveData());
   }

   @Override
   public y_2<BasketResponse> get() {
      return provideBasket();
   }

   private static final class SingletonHolder {
      private static final BasketLiveDataFactory INSTANCE = new BasketLiveDataFactory();
   }
}
