/*
 * Exposes the response of the resource-value request as LiveData<ClsGetResourceValueResponse>.
 * get() resolves the UseCaseController, and provideResourceLiveData passes it to
 * RegisterContractModule.INSTANCE.getContractResponse. ResourceEnabledFactory and
 * ResourceStringFactory work the same way, deriving a Boolean flag and a text from the same
 * controller type.
 */
package app.di.factories;

import androidx.lifecycle.LiveData;

import app.resourcevalue.GetResourceValueRequest;

import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceLiveDataFactory implements Factory<LiveData<ClsGetResourceValueResponse>> {
  private final Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider;

  public ResourceLiveDataFactory(
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider) {
    this.resourceResultProvider = resourceResultProvider;
  }

  @Override
  public LiveData<ClsGetResourceValueResponse> get() {
    return provideResourceLiveData(resourceResultProvider.get());
  }

  public static ResourceLiveDataFactory create(
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resourceResultProvider) {
    return new ResourceLiveDataFactory(resourceResultProvider);
  }

  public static LiveData<ClsGetResourceValueResponse> provideResourceLiveData(
      UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse> resourceResult) {
    // checkNotNullFromProvides rejects a null LiveData with a NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(RegisterContractModule.INSTANCE.getContractResponse(resourceResult));
  }
}
