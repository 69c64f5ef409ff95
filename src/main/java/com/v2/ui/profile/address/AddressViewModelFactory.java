/*
 * Supplies AddressFormState objects to Dagger, not a factory instance, despite the class name.
 * get() reads the address LiveData, the use case controller and the analytics reporter from their
 * providers. newInstance then passes them, in that order, to the AddressFormState constructor.
 * Each get() call builds a new AddressFormState.
 */
package com.v2.ui.profile.address;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;

import datasource.UseCaseController;

import javax.inject.Provider;

import app.address.CreateOrUpdateAddressRequest;

public final class AddressViewModelFactory implements dagger.internal.Factory<AddressFormState> {
  /**
   * Supplies the LiveData of ClsAddress given as the first constructor argument.
   */
  private final Provider<LiveData<ClsAddress>> dataProvider;

  /**
   * Supplies the UseCaseController typed with CreateOrUpdateAddressRequest and
   * CreateOrUpdateAddressResponse, passed second.
   */
  private final Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider;

  /**
   * Supplies the AddressFragmentAnalyticsReporter passed last.
   */
  private final Provider<AddressFragmentAnalyticsReporter> reporterProvider;

  public AddressViewModelFactory(Provider<LiveData<ClsAddress>> dataProvider,
      Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider,
      Provider<AddressFragmentAnalyticsReporter> reporterProvider) {
    this.dataProvider = dataProvider;
    this.useCaseProvider = useCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AddressFormState get() {
    // Providers are asked in argument order on each call. Any side effects of those providers
    // therefore happen in that order, once per get().
    return newInstance(dataProvider.get(), useCaseProvider.get(), reporterProvider.get());
  }

  public static AddressViewModelFactory create(
      Provider<LiveData<ClsAddress>> dataProvider,
      Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider,
      Provider<AddressFragmentAnalyticsReporter> reporterProvider) {
    return new AddressViewModelFactory(dataProvider, useCaseProvider, reporterProvider);
  }

  /**
   * Lets callers that already hold the three values build the state without going through
   * providers.
   */
  public static AddressFormState newInstance(LiveData<ClsAddress> data,
      UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse> useCase,
      AddressFragmentAnalyticsReporter reporter) {
    return new AddressFormState(data, useCase, reporter);
  }
}
