/*
 * Dagger Factory that assembles an AddressFormState from a LocationSelectionViewModel, an
 * AddressField and an AddressNameField. create and the constructor only store the three providers,
 * and nothing is resolved until get(). get() reads each provider once per call and passes the
 * results through provide into a new AddressFormState.
 */
package account.state;

import app.di.address.LocationSelectionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFactory implements Factory<AddressFormState> {
  private final Provider<LocationSelectionViewModel> source;

  private final Provider<AddressField> presenter;

  private final Provider<AddressNameField> store;

  public CheckoutFactory(Provider<LocationSelectionViewModel> source,
      Provider<AddressField> presenter, Provider<AddressNameField> store) {
    this.source = source;
    this.presenter = presenter;
    this.store = store;
  }

  public static CheckoutFactory create(Provider<LocationSelectionViewModel> source,
      Provider<AddressField> presenter, Provider<AddressNameField> store) {
    return new CheckoutFactory(source, presenter, store);
  }

  public static AddressFormState provide(LocationSelectionViewModel source, AddressField presenter,
      AddressNameField store) {
    return new AddressFormState(source, presenter, store);
  }

  @Override
  public AddressFormState get() {
    // The argument order must match the AddressFormState constructor: view model first, then the
    // address field, then the name field.
    return provide(source.get(), presenter.get(), store.get());
  }
}
