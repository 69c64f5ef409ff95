/*
 * Builds the address submit view model from seven injected parts: three form states (two distinct
 * AddressFormState types and a personal info one), a loading flag, the network result stream, the
 * response LiveData and the payment address error sender. Each get() pulls every dependency from
 * its provider, in constructor order, and passes them to the module, which creates the view model.
 * A null view model from the module throws instead of being injected.
 */
package app.address.di;

import androidx.lifecycle.LiveData;

import account.state.AddressFormState;
import account.state.PersonalInfoFormState;
import com.v2.ui.profile.address.AddressNetworkResult;
import com.v2.ui.profile.address.AddressSubmitViewModel;
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;
import datasource.ContentStream;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressPresenterProvider implements Factory<AddressSubmitViewModel> {
  private final AddressModule module;

  /**
   * Supplies account.state.AddressFormState; the two AddressFormState types are distinct, so each
   * one can only fill its own parameter slot.
   */
  private final Provider<AddressFormState> repositoryProvider;

  private final Provider<PersonalInfoFormState> interactorProvider;

  /**
   * Supplies the com.v2 address form state, the third form-state argument passed to the module.
   */
  private final Provider<com.v2.ui.profile.address.AddressFormState> viewModelProvider;

  private final Provider<LiveData<Boolean>> loadingProvider;

  private final Provider<ContentStream<AddressNetworkResult>> eventProvider;

  /**
   * LiveData of create-or-update responses, passed sixth to the module.
   */
  private final Provider<LiveData<CreateOrUpdateAddressResponse>> responseProvider;

  private final Provider<PaymentAddressErrorEventSender> analyticsProvider;

  /**
   * Only keeps the providers; nothing is resolved until get() runs.
   */
  public AddressPresenterProvider(AddressModule module,
      Provider<AddressFormState> repositoryProvider,
      Provider<PersonalInfoFormState> interactorProvider,
      Provider<com.v2.ui.profile.address.AddressFormState> viewModelProvider,
      Provider<LiveData<Boolean>> loadingProvider,
      Provider<ContentStream<AddressNetworkResult>> eventProvider,
      Provider<LiveData<CreateOrUpdateAddressResponse>> responseProvider,
      Provider<PaymentAddressErrorEventSender> analyticsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.loadingProvider = loadingProvider;
    this.eventProvider = eventProvider;
    this.responseProvider = responseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static AddressPresenterProvider create(AddressModule module,
      Provider<AddressFormState> repositoryProvider,
      Provider<PersonalInfoFormState> interactorProvider,
      Provider<com.v2.ui.profile.address.AddressFormState> viewModelProvider,
      Provider<LiveData<Boolean>> loadingProvider,
      Provider<ContentStream<AddressNetworkResult>> eventProvider,
      Provider<LiveData<CreateOrUpdateAddressResponse>> responseProvider,
      Provider<PaymentAddressErrorEventSender> analyticsProvider) {
    return new AddressPresenterProvider(module, repositoryProvider, interactorProvider, viewModelProvider, loadingProvider, eventProvider, responseProvider, analyticsProvider);
  }

  /**
   * Argument order must match the module method: form states, loading flag, event stream,
   * response, then analytics. The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AddressSubmitViewModel provideAddressPresenter(AddressModule instance,
      AddressFormState repository, PersonalInfoFormState interactor,
      com.v2.ui.profile.address.AddressFormState viewModel, LiveData<Boolean> loading,
      ContentStream<AddressNetworkResult> event, LiveData<CreateOrUpdateAddressResponse> response,
      PaymentAddressErrorEventSender analytics) {
    return Preconditions.checkNotNullFromProvides(instance.createAddressSubmitViewModel(repository, interactor, viewModel, loading, event, response, analytics));
  }

  /**
   * Java evaluates the arguments left to right, so if one provider fails, the providers after it
   * are not asked and the module is never called.
   */
  @Override
  public AddressSubmitViewModel get() {
    return provideAddressPresenter(module, repositoryProvider.get(), interactorProvider.get(), viewModelProvider.get(), loadingProvider.get(), eventProvider.get(), responseProvider.get(), analyticsProvider.get());
  }
}
