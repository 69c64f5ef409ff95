package app.refund;

import com.v2.order.refund.shippinginfo.cargo.WelmeVanBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into one WelmeVanBottomSheetFragment; the Builder creates it per instance.
 */
public interface WelmeVanBottomSheetSubcomponent
        extends AndroidInjector<WelmeVanBottomSheetFragment> {
    interface Builder extends AndroidInjector.Factory<WelmeVanBottomSheetFragment> {
    }
}
