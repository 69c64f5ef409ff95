/*
 * Dagger Android injector for ConfirmOrderBottomSheetFragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package confirmorder;

import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface ConfirmOrderBottomSheetSubcomponent extends AndroidInjector<ConfirmOrderBottomSheetFragment> {

    interface Builder extends AndroidInjector.Factory<ConfirmOrderBottomSheetFragment> {
    }
}
