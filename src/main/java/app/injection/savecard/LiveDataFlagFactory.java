/*
 * Supplies a LiveData<Boolean> from SaveCardVerifyProvider.getLoadingLiveData, given the save-card
 * UseCaseController read from its provider on each get call. The SaveCardVerifyProvider object
 * itself is held directly and reused.
 */
package app.injection.savecard;

import androidx.lifecycle.LiveData;

import app.checkout.SaveCardRequest;

import com.obvevex.connection.responseclasses.BaseResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LiveDataFlagFactory implements Factory<LiveData<Boolean>> {
  private final SaveCardVerifyProvider service;

  private final Provider<UseCaseController<SaveCardRequest, BaseResponse>> handler;

  public LiveDataFlagFactory(SaveCardVerifyProvider service,
      Provider<UseCaseController<SaveCardRequest, BaseResponse>> handler) {
    this.service = service;
    this.handler = handler;
  }

  public static LiveDataFlagFactory create(SaveCardVerifyProvider service,
      Provider<UseCaseController<SaveCardRequest, BaseResponse>> handler) {
    return new LiveDataFlagFactory(service, handler);
  }

  public static LiveData<Boolean> newInstance(SaveCardVerifyProvider service,
      UseCaseController<SaveCardRequest, BaseResponse> handler) {
    // The controller is resolved before this call, and a null LiveData from getLoadingLiveData is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(service.getLoadingLiveData(handler));
  }

  @Override
  public LiveData<Boolean> get() {
    return newInstance(service, handler.get());
  }
}
