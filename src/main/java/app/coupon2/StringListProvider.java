/*
 * Produces a FieldState of strings by calling the module object's createEmptyCouponValidator with
 * context resources. The module object is held directly and reused, while the resources come from
 * a provider on every get call.
 */
package app.coupon2;

import app.ContextResources;
import app.config.FieldState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringListProvider implements Factory<FieldState<String>> {
  private final CouponValidatorFactory couponValidatorFactory;

  private final Provider<ContextResources> contextResourcesProvider;

  public StringListProvider(CouponValidatorFactory couponValidatorFactory, Provider<ContextResources> contextResourcesProvider) {
    this.couponValidatorFactory = couponValidatorFactory;
    this.contextResourcesProvider = contextResourcesProvider;
  }

  public static StringListProvider create(CouponValidatorFactory couponValidatorFactory, Provider<ContextResources> contextResourcesProvider) {
    return new StringListProvider(couponValidatorFactory, contextResourcesProvider);
  }

  public static FieldState<String> provideStrings(CouponValidatorFactory couponValidatorFactory, ContextResources contextResources) {
    // Dagger's checkNotNull turns a null result from the module method into a
    // NullPointerException, so null never reaches the graph.
    return Preconditions.checkNotNull(couponValidatorFactory.createEmptyCouponValidator(contextResources));
  }

  @Override
  public FieldState<String> get() {
    return provideStrings(couponValidatorFactory, contextResourcesProvider.get());
  }
}
