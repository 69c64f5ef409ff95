/*
 * Turns an injected Integer into the GetResourceValueRequest key that the resource-value factories
 * in this package consume, through RegisterContractModule.INSTANCE.createContractRequest.
 */
package app.di.factories;

import app.resourcevalue.GetResourceValueRequest;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceKeyFactory implements Factory<GetResourceValueRequest> {
  private final Provider<Integer> intProvider;

  public ResourceKeyFactory(Provider<Integer> intProvider) {
    this.intProvider = intProvider;
  }

  @Override
  public GetResourceValueRequest get() {
    // The Integer from intProvider is unboxed for provideResourceKey, so a null Integer would
    // throw a NullPointerException here.
    return provideResourceKey(intProvider.get());
  }

  public static ResourceKeyFactory create(Provider<Integer> intProvider) {
    return new ResourceKeyFactory(intProvider);
  }

  public static GetResourceValueRequest provideResourceKey(int resourceId) {
    return Preconditions.checkNotNullFromProvides(RegisterContractModule.INSTANCE.createContractRequest(resourceId));
  }
}
