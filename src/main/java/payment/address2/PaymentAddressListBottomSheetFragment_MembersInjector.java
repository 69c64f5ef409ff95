/*
 * Assigns an AddressListViewModel to the viewModel field of a
 * PaymentAddressListBottomSheetFragment, overwriting any value already there.
 */
package payment.address2;

import com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment;

public final class PaymentAddressListBottomSheetFragment_MembersInjector {
  public static void injectListPresenter(PaymentAddressListBottomSheetFragment instance,
      AddressListViewModel listPresenter) {
    instance.viewModel = listPresenter;
  }
}
