/*
 * Supplies LoyaltyRepository instances built around a LoyaltyApi; the use-case factories in this
 * package take that repository type as their input.
 */
package app.loyalty.view;

import api.LoyaltyApi;

import dagger.internal.Factory;

public final class PaymentConfig_Factory implements Factory<LoyaltyRepository> {
  private final javax.inject.Provider<LoyaltyApi> service;

  public PaymentConfig_Factory(javax.inject.Provider<LoyaltyApi> service) {
    this.service = service;
  }

  public static PaymentConfig_Factory create(javax.inject.Provider<LoyaltyApi> service) {
    return new PaymentConfig_Factory(service);
  }

  public static LoyaltyRepository newInstance(LoyaltyApi service) {
    return new LoyaltyRepository(service);
  }

  @Override
  public LoyaltyRepository get() {
    // Asks the provider on every call, so each new repository wraps whatever api the provider
    // returns.
    return newInstance(service.get());
  }
}
