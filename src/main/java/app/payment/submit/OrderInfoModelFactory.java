package app.payment.submit;

import app.NavigationManager;
import app.base.Injector;
import app.payment.di2.OrderInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory. Each get call builds a new PaymentViewModel rather than reusing one.
 */
public final class OrderInfoModelFactory implements Factory<PaymentViewModel> {
   private final Provider<OrderInfoUseCase> serviceProvider;
   private final Provider<NavigationManager> settingsProvider;

   public OrderInfoModelFactory(Provider<OrderInfoUseCase> serviceProvider, Provider<NavigationManager> settingsProvider) {
      this.serviceProvider = serviceProvider;
      this.settingsProvider = settingsProvider;
   }

   public static OrderInfoModelFactory create(Provider<OrderInfoUseCase> serviceProvider, Provider<NavigationManager> settingsProvider) {
      return new OrderInfoModelFactory(serviceProvider, settingsProvider);
   }

   /**
    * Builds the model without member injection. Callers using it directly must inject
    * NavigationManager themselves.
    */
   public static PaymentViewModel newInstance(OrderInfoUseCase orderInfoUseCase) {
      return new PaymentViewModel(orderInfoUseCase);
   }

   public PaymentViewModel get() {
      PaymentViewModel model = newInstance(this.serviceProvider.get());
      // Members are injected after construction, so the NavigationManager is not available inside
      // the PaymentViewModel constructor.
      Injector.injectMembers(model, this.settingsProvider.get());
      return model;
   }
}
