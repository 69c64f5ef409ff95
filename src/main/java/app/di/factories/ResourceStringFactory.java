/*
 * Provides a LiveData<String> text for the resource-value request. get() resolves the
 * UseCaseController and a ContextResources, and provideResourceString passes both to
 * RegisterContractModule.INSTANCE.getContractText. ContextResources is the one extra input that
 * separates this factory from ResourceLiveDataFactory, which exposes the raw response.
 */
package app.di.factories;

import androidx.lifecycle.LiveData;

import app.ContextResources;

import app.resourcevalue.GetResourceValueRequest;

import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceStringFactory implements Factory<LiveData<String>> {
  private final Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider;

  /**
   * Supplies the ContextResources that getContractText receives alongside the controller.
   */
  private final Provider<ContextResources> resourceManagerProvider;

  public ResourceStringFactory(
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider,
      Provider<ContextResources> resourceManagerProvider) {
    this.resourceResultProvider = resourceResultProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public LiveData<String> get() {
    return provideResourceString(resourceResultProvider.get(), resourceManagerProvider.get());
  }

  public static ResourceStringFactory create(
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider,
      Provider<ContextResources> resourceManagerProvider) {
    return new ResourceStringFactory(resourceResultProvider, resourceManagerProvider);
  }

  public static LiveData<String> provideResourceString(
      UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse> resourceResult,
      ContextResources resourceManager) {
    // A null LiveData from getContractText becomes a NullPointerException in
    // checkNotNullFromProvides rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(RegisterContractModule.INSTANCE.getContractText(resourceResult, resourceManager));
  }
}
