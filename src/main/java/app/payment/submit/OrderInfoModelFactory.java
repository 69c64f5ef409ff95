package app.payment.submit;

import app.NavigationManager;
import app.base.Injector;
import app.payment.di2.OrderInfoUseCase;

import gz.d_2;

import o00.a_2;

/**
 * Dagger-style factory. Each get call builds a new OrderInfoModel rather than reusing one.
 */
public final class OrderInfoModelFactory implements d_2<OrderInfoModel> {
   private final a_2<OrderInfoUseCase> serviceProvider;
   private final a_2<NavigationManager> settingsProvider;

   public OrderInfoModelFactory(a_2<OrderInfoUseCase> serviceProvider, a_2<NavigationManager> settingsProvider) {
      this.serviceProvider = serviceProvider;
      this.settingsProvider = settingsProvider;
   }

   public static OrderInfoModelFactory create(a_2<OrderInfoUseCase> serviceProvider, a_2<NavigationManager> settingsProvider) {
      return new OrderInfoModelFactory(serviceProvider, settingsProvider);
   }

   /**
    * Builds the model without member injection. Callers using it directly must inject
    * NavigationManager themselves.
    */
   public static OrderInfoModel newInstance(OrderInfoUseCase orderInfoUseCase) {
      return new OrderInfoModel(orderInfoUseCase);
   }

   public OrderInfoModel get() {
      OrderInfoModel model = newInstance((OrderInfoUseCase)this.serviceProvider.get());
      // Members are injected after construction, so the NavigationManager is not available inside
      // the OrderInfoModel constructor.
      Injector.injectMembers(model, (NavigationManager)this.settingsProvider.get());
      return model;
   }
}
