/*
 * Supplies a LiveData<Boolean> derived from the resource-value UseCaseController. get() fetches
 * the controller from its provider, and provideResourceEnabled hands it to
 * RegisterContractModule.INSTANCE.isLoading, whose result becomes the flag.
 */
package app.di.factories;

import androidx.lifecycle.LiveData;

import app.resourcevalue.GetResourceValueRequest;

import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceEnabledFactory implements Factory<LiveData<Boolean>> {
  private final Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider;

  public ResourceEnabledFactory(
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider) {
    this.resourceResultProvider = resourceResultProvider;
  }

  @Override
  public LiveData<Boolean> get() {
    return provideResourceEnabled(resourceResultProvider.get());
  }

  public static ResourceEnabledFactory create(
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider) {
    return new ResourceEnabledFactory(resourceResultProvider);
  }

  public static LiveData<Boolean> provideResourceEnabled(
      UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse> resourceResult) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null LiveData never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RegisterContractModule.INSTANCE.isLoading(resourceResult));
  }
}
