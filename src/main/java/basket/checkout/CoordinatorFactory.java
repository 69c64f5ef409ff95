/*
 * Dagger factory that builds a BasketAddressNavigationAction through createGuestUser. It uses a
 * BasketAddressNavigator, the type ManagerFactory builds, and a BasketItemConverter, the type
 * ListenerFactory builds. FlowFactory takes the result as one of its dependencies, and a null
 * module result throws NullPointerException.
 */
package basket.checkout;

import app.belbetia.BasketAddressNavigationAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<BasketAddressNavigationAction> {
   private final Provider<BasketAddressNavigator> basketAddressNavigatorProvider;
   private final Provider<BasketItemConverter> dialogHelperProvider;

   public CoordinatorFactory(Provider<BasketAddressNavigator> basketAddressNavigatorProvider, Provider<BasketItemConverter> dialogHelperProvider) {
      this.basketAddressNavigatorProvider = basketAddressNavigatorProvider;
      this.dialogHelperProvider = dialogHelperProvider;
   }

   public static CoordinatorFactory create(Provider<BasketAddressNavigator> basketAddressNavigatorProvider, Provider<BasketItemConverter> dialogHelperProvider) {
      return new CoordinatorFactory(basketAddressNavigatorProvider, dialogHelperProvider);
   }

   public static BasketAddressNavigationAction newInstance(BasketAddressNavigator basketAddressNavigator, BasketItemConverter dialogHelper) {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createGuestUser(basketAddressNavigator, dialogHelper));
   }

   @Override
   public BasketAddressNavigationAction get() {
      // The navigator is read before the converter, in the same order as the newInstance
      // parameters.
      return newInstance(this.basketAddressNavigatorProvider.get(), this.dialogHelperProvider.get());
   }
}
