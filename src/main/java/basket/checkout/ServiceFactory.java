package basket.checkout;

import app.belbetia.BelbeTiaController;
import app.belbetia.BasketProductsPlacer;
import gz.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the BasketProductsPlacer through BasketModule.createLoggedUser. The payment controller
 * is the type ViewModelFactory builds.
 */
public final class ServiceFactory implements Factory<BasketProductsPlacer> {
   private final Provider<DialogHelper> dialogProvider;
   private final Provider<BelbeTiaController> paymentControllerProvider;

   public ServiceFactory(Provider<DialogHelper> dialogProvider, Provider<BelbeTiaController> paymentControllerProvider) {
      this.dialogProvider = dialogProvider;
      this.paymentControllerProvider = paymentControllerProvider;
   }

   public static ServiceFactory create(Provider<DialogHelper> dialogProvider, Provider<BelbeTiaController> paymentControllerProvider) {
      return new ServiceFactory(dialogProvider, paymentControllerProvider);
   }

   /**
    * Static entry for callers that already hold both dependencies.
    */
   public static BasketProductsPlacer newInstance(DialogHelper dialog, BelbeTiaController paymentController) {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createLoggedUser(dialog, paymentController));
   }

   @Override
   public BasketProductsPlacer get() {
      return newInstance(this.dialogProvider.get(), this.paymentControllerProvider.get());
   }
}
