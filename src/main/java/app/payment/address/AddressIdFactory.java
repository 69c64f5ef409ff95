/*
 * Supplies an Integer index for dependency injection by asking AddressFragmentHelper for the
 * position of the payment address list bottom sheet fragment. get pulls the fragment from its
 * provider on each call and delegates to the static provide.
 */
package app.payment.address;

import com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressIdFactory implements Factory<Integer> {
  private final AddressFragmentHelper mapper;

  private final Provider<PaymentAddressListBottomSheetFragment> fragmentProvider;

  public AddressIdFactory(AddressFragmentHelper mapper,
      Provider<PaymentAddressListBottomSheetFragment> fragmentProvider) {
    this.mapper = mapper;
    this.fragmentProvider = fragmentProvider;
  }

  public static AddressIdFactory create(AddressFragmentHelper mapper,
      Provider<PaymentAddressListBottomSheetFragment> fragmentProvider) {
    return new AddressIdFactory(mapper, fragmentProvider);
  }

  /**
   * The result is whatever getFragmentIndex returns for the given fragment, unchanged; get boxes
   * this int into an Integer.
   */
  public static int provide(AddressFragmentHelper addressFragmentHelper, PaymentAddressListBottomSheetFragment paymentAddressListBottomSheetFragment) {
    return addressFragmentHelper.getFragmentIndex(
        paymentAddressListBottomSheetFragment);
  }

  @Override
  public Integer get() {
    return provide(mapper, fragmentProvider.get());
  }
}
