/*
 * Dagger factory for the load-state LiveData from createMergeLoadingLiveData. It has no
 * dependencies, so callers reach it through one lazily made shared instance.
 */
package basket.checkout;

import androidx.lifecycle.MutableLiveData;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateLiveDataFactory implements Factory<MutableLiveData<UseCaseController.LoadState>> {
   public static StateLiveDataFactory create() {
      return StateLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static MutableLiveData<UseCaseController.LoadState> provideState() {
      // EventLiveDataFactory provides the same type through createBasketLoadingLiveData. A null
      // result throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createMergeLoadingLiveData());
   }

   @Override
   public MutableLiveData<UseCaseController.LoadState> get() {
      return provideState();
   }

   private static final class SingletonHolder {
      private static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();
   }
}
