/*
 * Supplies LoyaltyCampaignUseCase, the input CartItemFactory passes into LoyaltyViewModel. A
 * LoyaltyRepository goes through the constructor, then RequestResponseInjector sets two more
 * values on the built instance.
 */
package app.di.order2;

import app.NavigationManager;
import app.loyalty.view.LoyaltyRepository;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailFactory implements Factory<LoyaltyCampaignUseCase> {
  private final Provider<LoyaltyRepository> orderProvider;

  private final Provider<InitUseCase> detailProvider;

  private final Provider<NavigationManager> cartProvider;

  public OrderDetailFactory(Provider<LoyaltyRepository> orderProvider,
      Provider<InitUseCase> detailProvider, Provider<NavigationManager> cartProvider) {
    this.orderProvider = orderProvider;
    this.detailProvider = detailProvider;
    this.cartProvider = cartProvider;
  }

  public static OrderDetailFactory create(Provider<LoyaltyRepository> orderProvider,
      Provider<InitUseCase> detailProvider, Provider<NavigationManager> cartProvider) {
    return new OrderDetailFactory(orderProvider, detailProvider, cartProvider);
  }

  /**
   * Returns an instance that has not had the InitUseCase or NavigationManager injected; only get()
   * adds them.
   */
  public static LoyaltyCampaignUseCase provideInstance(LoyaltyRepository loyaltyRepository) {
    return new LoyaltyCampaignUseCase(loyaltyRepository);
  }

  @Override
  public LoyaltyCampaignUseCase get() {
    LoyaltyCampaignUseCase instance = provideInstance(orderProvider.get());
    // Both injections run on the finished instance, request first and dispatcher second, each with
    // a value taken from its provider on this call.
    RequestResponseInjector.injectRequest(instance, detailProvider.get());
    RequestResponseInjector.injectDispatcher(instance, cartProvider.get());
    return instance;
  }

}
