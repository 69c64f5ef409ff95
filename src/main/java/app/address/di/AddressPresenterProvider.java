package app.address.di;

import androidx.lifecycle.LiveData;

import account.state.AddressFormState;
import account.state.PersonalInfoFormState;
import com.v2.ui.profile.address.AddressNetworkResult;
import com.v2.ui.profile.address.AddressSubmitViewModel;
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;
import datasource.ContentStream;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;

/**
 * Supplies the address submit view model by resolving seven providers and handing them to the
 * module. Nothing is cached here, so every get() call asks each provider again and calls the
 * module anew.
 */
public final class AddressPresenterProvider implements d_2<AddressSubmitViewModel> {
  private final AddressModule module;

  private final a_2<AddressFormState> repositoryProvider;

  private final a_2<PersonalInfoFormState> interactorProvider;

  /**
   * This AddressFormState comes from com.v2.ui.profile.address, not the imported account.state
   * type; the two share a name, so their order must not be swapped.
   */
  private final a_2<com.v2.ui.profile.address.AddressFormState> viewModelProvider;

  private final a_2<LiveData<Boolean>> loadingProvider;

  private final a_2<ContentStream<AddressNetworkResult>> eventProvider;

  private final a_2<LiveData<CreateOrUpdateAddressResponse>> responseProvider;

  private final a_2<PaymentAddressErrorEventSender> analyticsProvider;

  public AddressPresenterProvider(AddressModule module,
      a_2<AddressFormState> repositoryProvider,
      a_2<PersonalInfoFormState> interactorProvider,
      a_2<com.v2.ui.profile.address.AddressFormState> viewModelProvider,
      a_2<LiveData<Boolean>> loadingProvider,
      a_2<ContentStream<AddressNetworkResult>> eventProvider,
      a_2<LiveData<CreateOrUpdateAddressResponse>> responseProvider,
      a_2<PaymentAddressErrorEventSender> analyticsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.loadingProvider = loadingProvider;
    this.eventProvider = eventProvider;
    this.responseProvider = responseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static AddressPresenterProvider create(AddressModule module,
      a_2<AddressFormState> repositoryProvider,
      a_2<PersonalInfoFormState> interactorProvider,
      a_2<com.v2.ui.profile.address.AddressFormState> viewModelProvider,
      a_2<LiveData<Boolean>> loadingProvider,
      a_2<ContentStream<AddressNetworkResult>> eventProvider,
      a_2<LiveData<CreateOrUpdateAddressResponse>> responseProvider,
      a_2<PaymentAddressErrorEventSender> analyticsProvider) {
    return new AddressPresenterProvider(module, repositoryProvider, interactorProvider, viewModelProvider, loadingProvider, eventProvider, responseProvider, analyticsProvider);
  }

  /**
   * Argument order must match the module method: form states, loading flag, event stream,
   * response, then analytics. The module's result is passed through g_2.e before it is returned.
   */
  public static AddressSubmitViewModel provideAddressPresenter(AddressModule instance,
      AddressFormState repository, PersonalInfoFormState interactor,
      com.v2.ui.profile.address.AddressFormState viewModel, LiveData<Boolean> loading,
      ContentStream<AddressNetworkResult> event, LiveData<CreateOrUpdateAddressResponse> response,
      PaymentAddressErrorEventSender analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitViewModel(repository, interactor, viewModel, loading, event, response, analytics));
  }

  @Override
  public AddressSubmitViewModel get() {
    return provideAddressPresenter(module, repositoryProvider.get(), interactorProvider.get(), viewModelProvider.get(), loadingProvider.get(), eventProvider.get(), responseProvider.get(), analyticsProvider.get());
  }
}
