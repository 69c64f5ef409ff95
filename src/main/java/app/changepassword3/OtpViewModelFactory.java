/*
 * Builds an app.changepassword2 ChangePasswordViewModel by passing a ContextResources, a LiveData
 * of change-password responses and a LiveData<Throwable> of errors to the module's
 * createResultHelper. This is a different type from the one OtpPresenterFactory returns, despite
 * the shared simple name. The two LiveData inputs are separate streams, each from its own
 * provider, and every get() resolves all three providers before the module is called.
 */
package app.changepassword3;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import app.ContextResources;

import app.changepassword2.ChangePasswordViewModel;

public final class OtpViewModelFactory implements dagger.internal.Factory<ChangePasswordViewModel> {
  private final ChangePasswordModule module;

  private final javax.inject.Provider<ContextResources> repositoryProvider;

  /**
   * Carries the result type of the change-password UseCaseController; ResponseLiveDataFactory
   * produces a value of exactly this type.
   */
  private final javax.inject.Provider<LiveData<ClsResponseBaseWithResult>> responseLiveDataProvider;

  private final javax.inject.Provider<LiveData<Throwable>> errorLiveDataProvider;

  public OtpViewModelFactory(ChangePasswordModule module,
      javax.inject.Provider<ContextResources> repositoryProvider,
      javax.inject.Provider<LiveData<ClsResponseBaseWithResult>> responseLiveDataProvider,
      javax.inject.Provider<LiveData<Throwable>> errorLiveDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.responseLiveDataProvider = responseLiveDataProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
  }

  public static OtpViewModelFactory create(ChangePasswordModule module,
      javax.inject.Provider<ContextResources> repositoryProvider,
      javax.inject.Provider<LiveData<ClsResponseBaseWithResult>> responseLiveDataProvider,
      javax.inject.Provider<LiveData<Throwable>> errorLiveDataProvider) {
    return new OtpViewModelFactory(module, repositoryProvider, responseLiveDataProvider, errorLiveDataProvider);
  }

  /**
   * The null check covers only the module's return value; null inputs are passed on to
   * createResultHelper unchanged.
   */
  public static ChangePasswordViewModel provideOtpViewModel(ChangePasswordModule module,
      ContextResources repository, LiveData<ClsResponseBaseWithResult> responseLiveData,
      LiveData<Throwable> errorLiveData) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createResultHelper(repository, responseLiveData, errorLiveData));
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideOtpViewModel(module, repositoryProvider.get(), responseLiveDataProvider.get(), errorLiveDataProvider.get());
  }
}
