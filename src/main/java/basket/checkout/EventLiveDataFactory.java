package basket.checkout;

import androidx.lifecycle.y_2;
import datasource.UseCaseController;
import gz.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless shared instance. StateLiveDataFactory yields the same type from
 * createMergeLoadingLiveData, so the compiler will not catch the two being swapped.
 */
public final class EventLiveDataFactory implements Factory<y_2<UseCaseController.LoadState>> {
   public static EventLiveDataFactory create() {
      return EventLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static y_2<UseCaseController.LoadState> provideEventLiveData() {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createBasketLoadingLiveData());
   }

   @Override
   public y_2<UseCaseController.LoadState> get() {
      return provideEventLiveData();
   }

   private static final class SingletonHolder {
      private static final EventLiveDataFactory INSTANCE = new EventLiveDataFactory();
   }
}
