/*
 * Dagger factory for the load-state MutableLiveData that createBasketLoadingLiveData builds. It
 * has no inputs, so one shared factory comes from the holder class.
 */
package basket.checkout;

import androidx.lifecycle.MutableLiveData;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventLiveDataFactory implements Factory<MutableLiveData<UseCaseController.LoadState>> {
   public static EventLiveDataFactory create() {
      return EventLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static MutableLiveData<UseCaseController.LoadState> provideEventLiveData() {
      // StateLiveDataFactory gives the same type through createMergeLoadingLiveData.
      // ViewModelFactory and BasketViewModelFactory each take one LiveData of this type.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createBasketLoadingLiveData());
   }

   @Override
   public MutableLiveData<UseCaseController.LoadState> get() {
      return provideEventLiveData();
   }

   private static final class SingletonHolder {
      private static final EventLiveDataFactory INSTANCE = new EventLiveDataFactory();
   }
}
