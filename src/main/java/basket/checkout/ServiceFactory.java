/*
 * Dagger factory for the BasketProductsPlacer that createLoggedUser builds. dialogProvider
 * supplies the BasketItemConverter and paymentControllerProvider supplies the BelbeTiaController.
 */
package basket.checkout;

import app.belbetia.BelbeTiaController;
import app.belbetia.BasketProductsPlacer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<BasketProductsPlacer> {
   private final Provider<BasketItemConverter> dialogProvider;
   private final Provider<BelbeTiaController> paymentControllerProvider;

   public ServiceFactory(Provider<BasketItemConverter> dialogProvider, Provider<BelbeTiaController> paymentControllerProvider) {
      this.dialogProvider = dialogProvider;
      this.paymentControllerProvider = paymentControllerProvider;
   }

   public static ServiceFactory create(Provider<BasketItemConverter> dialogProvider, Provider<BelbeTiaController> paymentControllerProvider) {
      return new ServiceFactory(dialogProvider, paymentControllerProvider);
   }

   public static BasketProductsPlacer newInstance(BasketItemConverter dialog, BelbeTiaController paymentController) {
      // The module result goes through a null check that throws NullPointerException. FlowFactory
      // takes this placer as one of its dependencies.
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createLoggedUser(dialog, paymentController));
   }

   @Override
   public BasketProductsPlacer get() {
      return newInstance(this.dialogProvider.get(), this.paymentControllerProvider.get());
   }
}
