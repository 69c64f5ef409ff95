/*
 * Dagger factory that turns the basket LiveData into a Function0 returning a StackCellDto list,
 * through createStackCellsProvider. It takes a read-only LiveData of BasketResponse and returns a
 * function, not a list, and ListenerFactory uses that function to build the BasketItemConverter.
 */
package basket.checkout;

import androidx.lifecycle.LiveData;
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto;
import com.v2.payment.basket.data.BasketResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class StackCellsFactory implements Factory<kotlin.jvm.functions.Function0<List<StackCellDto>>> {
   private final Provider<LiveData<BasketResponse>> liveDataProvider;

   public StackCellsFactory(Provider<LiveData<BasketResponse>> liveDataProvider) {
      this.liveDataProvider = liveDataProvider;
   }

   public static StackCellsFactory create(Provider<LiveData<BasketResponse>> liveDataProvider) {
      return new StackCellsFactory(liveDataProvider);
   }

   public static kotlin.jvm.functions.Function0<List<StackCellDto>> newInstance(LiveData<BasketResponse> liveData) {
      // A null function from the module throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createStackCellsProvider(liveData));
   }

   @Override
   public kotlin.jvm.functions.Function0<List<StackCellDto>> get() {
      return newInstance(this.liveDataProvider.get());
   }
}
