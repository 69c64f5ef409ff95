/*
 * Supplies the LiveData<Throwable> of failures by handing a UseCaseController for change-password
 * requests to the module's getErrorLiveData. The controller comes from an injected Provider that
 * is read on every get(), so the error stream is built from whatever controller that provider
 * yields at that moment.
 */
package app.changepassword3;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import app.state.provider.ChangePasswordRequest;

import datasource.UseCaseController;

public final class ErrorLiveDataFactory implements dagger.internal.Factory<LiveData<Throwable>> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider;

  public ErrorLiveDataFactory(ChangePasswordModule module,
      javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static ErrorLiveDataFactory create(ChangePasswordModule module,
      javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider) {
    return new ErrorLiveDataFactory(module, responseProvider);
  }

  /**
   * Callable without a factory instance; a null result from getErrorLiveData throws
   * NullPointerException instead of being injected.
   */
  public static LiveData<Throwable> provideErrorLiveData(ChangePasswordModule module,
      UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> response) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getErrorLiveData(response));
  }

  @Override
  public LiveData<Throwable> get() {
    return provideErrorLiveData(module, responseProvider.get());
  }
}
