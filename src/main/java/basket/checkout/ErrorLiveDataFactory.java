package basket.checkout;

import androidx.lifecycle.y_2;
import gz.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves all callers. ErrorEventFactory yields the same type
 * from createMergeErrorLiveData.
 */
public final class ErrorLiveDataFactory implements Factory<y_2<Throwable>> {
   public static ErrorLiveDataFactory create() {
      return ErrorLiveDataFactory.SingletonHolder.INSTANCE;
   }

   public static y_2<Throwable> provideErrorLiveData() {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createBasketErrorLiveData());
   }

   @Override
   public y_2<Throwable> get() {
      return provideErrorLiveData();
   }

   /**
    * The holder defers creation until create() first runs, and JVM class initialization makes that
    * happen once.
    */
   private static final class SingletonHolder {
      private static final ErrorLiveDataFactory INSTANCE = new ErrorLiveDataFactory();
   }
}
