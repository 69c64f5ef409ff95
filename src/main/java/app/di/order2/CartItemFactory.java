/*
 * Supplies LoyaltyViewModel: the LoyaltyCampaignUseCase goes through the constructor, then the
 * NavigationManager is added by member injection.
 */
package app.di.order2;

import app.NavigationManager;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartItemFactory implements Factory<LoyaltyViewModel> {
  private final Provider<LoyaltyCampaignUseCase> orderProvider;

  private final Provider<NavigationManager> contextProvider;

  public CartItemFactory(Provider<LoyaltyCampaignUseCase> orderProvider,
      Provider<NavigationManager> contextProvider) {
    this.orderProvider = orderProvider;
    this.contextProvider = contextProvider;
  }

  public static CartItemFactory create(Provider<LoyaltyCampaignUseCase> orderProvider,
      Provider<NavigationManager> contextProvider) {
    return new CartItemFactory(orderProvider, contextProvider);
  }

  /**
   * Builds only the constructed part; the NavigationManager is not set here.
   */
  public static LoyaltyViewModel provideInstance(LoyaltyCampaignUseCase orderUseCase) {
    return new LoyaltyViewModel(orderUseCase);
  }

  @Override
  public LoyaltyViewModel get() {
    LoyaltyViewModel instance = provideInstance(orderProvider.get());
    // Needs the instance from the line above, so construction and injection cannot be swapped;
    // each get() resolves both providers again.
    Injector.injectMembers(instance, contextProvider.get());
    return instance;
  }

}
