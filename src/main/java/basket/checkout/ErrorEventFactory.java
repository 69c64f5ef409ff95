/*
 * Dagger factory for the error LiveData from createMergeErrorLiveData. It takes no inputs, so
 * create() hands out one shared instance kept in SingletonHolder.
 */
package basket.checkout;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorEventFactory implements Factory<MutableLiveData<Throwable>> {
   public static ErrorEventFactory create() {
      return ErrorEventFactory.SingletonHolder.INSTANCE;
   }

   public static MutableLiveData<Throwable> provideErrorEvent() {
      // ErrorLiveDataFactory provides the same type through createBasketErrorLiveData, so the two
      // can be told apart only by how the component binds them.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createMergeErrorLiveData());
   }

   @Override
   public MutableLiveData<Throwable> get() {
      return provideErrorEvent();
   }

   private static final class SingletonHolder {
      private static final ErrorEventFactory INSTANCE = new ErrorEventFactory();
   }
}
