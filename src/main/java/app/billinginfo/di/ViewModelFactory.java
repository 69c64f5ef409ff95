/*
 * Assembles a BillingInfoViewModel from six inputs: the UserInfoForm, a BillingTypeLiveDataHolder,
 * the BillingInfoRepository, a ContentStream of network results, a LiveData of Boolean and a
 * StateReporter. Each input arrives through its own provider, and get() resolves them all before
 * handing them to BillingInfoModule.createBillingInfoViewModel. The stream and Boolean LiveData
 * have the types that ResultLiveDataFactory and LoadingStateFactory produce, and
 * OptionalViewModelFactory takes a Provider of this view model type.
 */
package app.billinginfo.di;

import androidx.lifecycle.LiveData;
import app.billing2.BillingInfoNetworkResult;
import app.billinginfo.BillingInfoRepository;
import app.billinginfo.BillingInfoViewModel;
import app.cards.di2.BillingTypeLiveDataHolder;
import datasource.ContentStream;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reporting2.StateReporter;
import app.userinfo.form.UserInfoForm;

public final class ViewModelFactory implements Factory<BillingInfoViewModel> {
  private final BillingInfoModule module;

  /**
   * Supplies the UserInfoForm that the module receives as its first argument.
   */
  private final Provider<UserInfoForm> billingProvider;

  private final Provider<BillingTypeLiveDataHolder> sessionProvider;

  private final Provider<BillingInfoRepository> repositoryProvider;

  private final Provider<ContentStream<BillingInfoNetworkResult>> resultProvider;

  private final Provider<LiveData<Boolean>> loadingProvider;

  private final Provider<StateReporter> reporterProvider;

  public ViewModelFactory(BillingInfoModule module, Provider<UserInfoForm> billingProvider,
      Provider<BillingTypeLiveDataHolder> sessionProvider,
      Provider<BillingInfoRepository> repositoryProvider,
      Provider<ContentStream<BillingInfoNetworkResult>> resultProvider,
      Provider<LiveData<Boolean>> loadingProvider, Provider<StateReporter> reporterProvider) {
    this.module = module;
    this.billingProvider = billingProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.resultProvider = resultProvider;
    this.loadingProvider = loadingProvider;
    this.reporterProvider = reporterProvider;
  }

  public static ViewModelFactory create(BillingInfoModule module,
      Provider<UserInfoForm> billingProvider, Provider<BillingTypeLiveDataHolder> sessionProvider,
      Provider<BillingInfoRepository> repositoryProvider,
      Provider<ContentStream<BillingInfoNetworkResult>> resultProvider,
      Provider<LiveData<Boolean>> loadingProvider, Provider<StateReporter> reporterProvider) {
    return new ViewModelFactory(module, billingProvider, sessionProvider, repositoryProvider,
        resultProvider, loadingProvider, reporterProvider);
  }

  public static BillingInfoViewModel provide(BillingInfoModule module, UserInfoForm model,
      BillingTypeLiveDataHolder billingInfoSessionRepositoryImpl,
      BillingInfoRepository billingInfoRepositoryImpl,
      ContentStream<BillingInfoNetworkResult> eventObservable,
      LiveData<Boolean> eventStateObservable, StateReporter screenAnalyticsReporter) {
    // The module's parameter names differ from this class's field names; the mapping is by
    // position, so keep the argument order in step with createBillingInfoViewModel.
    return Preconditions.checkNotNullFromProvides(module.createBillingInfoViewModel(model, billingInfoSessionRepositoryImpl, billingInfoRepositoryImpl, eventObservable, eventStateObservable, screenAnalyticsReporter));
  }

  @Override
  public BillingInfoViewModel get() {
    // All six providers are resolved in parameter order before the module runs, so each get()
    // fetches its inputs again unless their bindings are scoped, and then asks the module for a
    // view model.
    return provide(module, billingProvider.get(), sessionProvider.get(), repositoryProvider.get(), resultProvider.get(), loadingProvider.get(), reporterProvider.get());
  }
}
