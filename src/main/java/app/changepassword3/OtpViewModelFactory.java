package app.changepassword3;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;

import app.ContextResources;

import app.changepassword2.ChangePasswordViewModel;

/**
 * Builds the app.changepassword2 ChangePasswordViewModel. OtpPresenterFactory builds
 * app.changepassword.ChangePasswordViewModel, and the two types share only a simple name.
 */
public final class OtpViewModelFactory implements gz.d_2<ChangePasswordViewModel> {
  private final ChangePasswordModule module;

  private final o00.a_2<ContextResources> repositoryProvider;

  private final o00.a_2<LiveData<ClsResponseBaseWithResult>> responseLiveDataProvider;

  private final o00.a_2<LiveData<Throwable>> errorLiveDataProvider;

  public OtpViewModelFactory(ChangePasswordModule module,
      o00.a_2<ContextResources> repositoryProvider,
      o00.a_2<LiveData<ClsResponseBaseWithResult>> responseLiveDataProvider,
      o00.a_2<LiveData<Throwable>> errorLiveDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.responseLiveDataProvider = responseLiveDataProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
  }

  public static OtpViewModelFactory create(ChangePasswordModule module,
      o00.a_2<ContextResources> repositoryProvider,
      o00.a_2<LiveData<ClsResponseBaseWithResult>> responseLiveDataProvider,
      o00.a_2<LiveData<Throwable>> errorLiveDataProvider) {
    return new OtpViewModelFactory(module, repositoryProvider, responseLiveDataProvider, errorLiveDataProvider);
  }

  public static ChangePasswordViewModel provideOtpViewModel(ChangePasswordModule module,
      ContextResources repository, LiveData<ClsResponseBaseWithResult> responseLiveData,
      LiveData<Throwable> errorLiveData) {
    // The module receives the resources, then the success stream, then the error stream, in that
    // order.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createResultHelper(repository, responseLiveData, errorLiveData));
  }

  @Override
  public ChangePasswordViewModel get() {
    // All three providers are resolved again on every call, so nothing is reused between calls
    // here.
    return provideOtpViewModel(module, repositoryProvider.get(), responseLiveDataProvider.get(), errorLiveDataProvider.get());
  }
}
