/*
 * Supplies the LiveData<Boolean> loading flag by giving a change-password UseCaseController to the
 * module's getProgressLiveData. The controller is fetched from its Provider on each get(), and
 * nothing is cached here, so whether consumers share one flag depends on how that provider and the
 * module behave.
 */
package app.changepassword3;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import app.state.provider.ChangePasswordRequest;

import datasource.UseCaseController;

public final class LoadingLiveDataFactory implements dagger.internal.Factory<LiveData<Boolean>> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider;

  public LoadingLiveDataFactory(ChangePasswordModule module,
      javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  public static LoadingLiveDataFactory create(ChangePasswordModule module,
      javax.inject.Provider<UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult>> responseProvider) {
    return new LoadingLiveDataFactory(module, responseProvider);
  }

  /**
   * Takes the controller already resolved; a null from getProgressLiveData throws
   * NullPointerException rather than reaching the injected field.
   */
  public static LiveData<Boolean> provideLoadingLiveData(ChangePasswordModule module,
      UseCaseController<ChangePasswordRequest, ClsResponseBaseWithResult> response) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getProgressLiveData(response));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideLoadingLiveData(module, responseProvider.get());
  }
}
