package com.v2.ui.profile.address;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;

import datasource.UseCaseController;

import o00.a_2;

import app.address.CreateOrUpdateAddressRequest;

/**
 * Builds an AddressFormState from the address LiveData, the create-or-update use case and the
 * analytics reporter.
 */
public final class AddressViewModelFactory implements gz.d_2<AddressFormState> {
  private final a_2<LiveData<ClsAddress>> dataProvider;

  private final a_2<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider;

  private final a_2<AddressFragmentAnalyticsReporter> reporterProvider;

  public AddressViewModelFactory(a_2<LiveData<ClsAddress>> dataProvider,
      a_2<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider,
      a_2<AddressFragmentAnalyticsReporter> reporterProvider) {
    this.dataProvider = dataProvider;
    this.useCaseProvider = useCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AddressFormState get() {
    // Every call creates a new AddressFormState. Nothing here caches or shares one.
    return newInstance(dataProvider.get(), useCaseProvider.get(), reporterProvider.get());
  }

  public static AddressViewModelFactory create(
      a_2<LiveData<ClsAddress>> dataProvider,
      a_2<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider,
      a_2<AddressFragmentAnalyticsReporter> reporterProvider) {
    return new AddressViewModelFactory(dataProvider, useCaseProvider, reporterProvider);
  }

  /**
   * Argument order must match the AddressFormState constructor: data, use case, reporter.
   */
  public static AddressFormState newInstance(LiveData<ClsAddress> data,
      UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse> useCase,
      AddressFragmentAnalyticsReporter reporter) {
    return new AddressFormState(data, useCase, reporter);
  }
}
