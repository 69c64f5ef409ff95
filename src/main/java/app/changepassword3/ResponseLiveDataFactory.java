/*
 * Supplies the LiveData of successful ClsResponseBaseWithResult values by passing a
 * change-password UseCaseController to the module's getSuccessLiveData. It mirrors the error and
 * loading factories: all three read a controller of the same type from an injected provider on
 * each get() and differ only in which module accessor they call.
 */
package app.changepassword3;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import app.state.provider.ChangePasswordRequest;

import datasource.UseCaseController;

public final class ResponseLiveDataFactory implements dagger.internal.Factory<LiveData<ClsResponseBaseWithResult>> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider;

  public ResponseLiveDataFactory(ChangePasswordModule module,
      javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static ResponseLiveDataFactory create(ChangePasswordModule module,
      javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider) {
    return new ResponseLiveDataFactory(module, responseProvider);
  }

  /**
   * Works on an already-resolved controller; a null from getSuccessLiveData throws
   * NullPointerException.
   */
  public static LiveData<ClsResponseBaseWithResult> provideResponseLiveData(
      ChangePasswordModule module,
      UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> response) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSuccessLiveData(response));
  }

  @Override
  public LiveData<ClsResponseBaseWithResult> get() {
    return provideResponseLiveData(module, responseProvider.get());
  }
}
