/*
 * Dagger factory for the basket error LiveData from createBasketErrorLiveData. It needs no inputs,
 * so one lazily made instance is shared.
 */
package basket.checkout;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorLiveDataFactory implements Factory<MutableLiveData<Throwable>> {
   public static ErrorLiveDataFactory create() {
      return ErrorLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static MutableLiveData<Throwable> provideErrorLiveData() {
      // ErrorEventFactory provides the same type through createMergeErrorLiveData. A null result
      // throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createBasketErrorLiveData());
   }

   @Override
   public MutableLiveData<Throwable> get() {
      return provideErrorLiveData();
   }

   private static final class SingletonHolder {
      private static final ErrorLiveDataFactory INSTANCE = new ErrorLiveDataFactory();
   }
}
