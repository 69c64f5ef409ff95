package basket.checkout;

import androidx.lifecycle.y_2;
import datasource.UseCaseController;
import gz.Factory;
import dagger.internal.Preconditions;

/**
 * Shares its type with EventLiveDataFactory, which reads createBasketLoadingLiveData instead of
 * createMergeLoadingLiveData.
 */
public final class StateLiveDataFactory implements Factory<y_2<UseCaseController.LoadState>> {
   public static StateLiveDataFactory create() {
      return StateLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static y_2<UseCaseController.LoadState> provideState() {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createMergeLoadingLiveData());
   }

   @Override
   public y_2<UseCaseController.LoadState> get() {
      return provideState();
   }

   private static final class SingletonHolder {
      private static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();
   }
}
