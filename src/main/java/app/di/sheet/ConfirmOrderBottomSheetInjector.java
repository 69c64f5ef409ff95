/*
 * Static setters that write a ConfirmOrderNavigator into the fragment's navigator field and a
 * ConfirmOrderViewModel into its viewModel field, one field per call.
 */
package app.di.sheet;

import com.v2.order.refund.confirm.view.ConfirmOrderBottomSheetFragment;

public final class ConfirmOrderBottomSheetInjector {

    public static void injectPresenter(ConfirmOrderBottomSheetFragment instance, ConfirmOrderNavigator presenter) {
        instance.navigator = presenter;
    }

    public static void injectListener(ConfirmOrderBottomSheetFragment instance, ConfirmOrderViewModel listener) {
        instance.viewModel = listener;
    }
}
