package account.state;

import app.di.address.LocationSelectionViewModel;

import gz.d_2;

import o00.a_2;

/**
 * Despite its name, this builds an AddressFormState from the location selection view model, the
 * address field and the address name field.
 */
public final class CheckoutFactory implements d_2<AddressFormState> {
  private final a_2<LocationSelectionViewModel> source;

  private final a_2<AddressField> presenter;

  private final a_2<AddressNameField> store;

  public CheckoutFactory(a_2<LocationSelectionViewModel> source,
      a_2<AddressField> presenter, a_2<AddressNameField> store) {
    this.source = source;
    this.presenter = presenter;
    this.store = store;
  }

  public static CheckoutFactory create(a_2<LocationSelectionViewModel> source,
      a_2<AddressField> presenter, a_2<AddressNameField> store) {
    return new CheckoutFactory(source, presenter, store);
  }

  /**
   * presenter carries the AddressField and store carries the AddressNameField. Their distinct
   * types keep the two from being swapped unnoticed.
   */
  public static AddressFormState provide(LocationSelectionViewModel source, AddressField presenter,
      AddressNameField store) {
    return new AddressFormState(source, presenter, store);
  }

  @Override
  public AddressFormState get() {
    return provide(source.get(), presenter.get(), store.get());
  }
}
