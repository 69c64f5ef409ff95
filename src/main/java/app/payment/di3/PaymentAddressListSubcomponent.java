/*
 * Dagger subcomponent that fills the dependencies of a PaymentAddressListBottomSheetFragment
 * through the inherited inject method.
 */
package app.payment.di3;

import com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface PaymentAddressListSubcomponent extends AndroidInjector<PaymentAddressListBottomSheetFragment> {
    /**
     * create takes the fragment and returns its injector.
     */
    public interface Builder extends AndroidInjector.Factory<PaymentAddressListBottomSheetFragment> {
    }
}
