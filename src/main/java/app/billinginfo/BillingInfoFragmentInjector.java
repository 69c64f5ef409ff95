/*
 * Setters that hand a BillingInfoFragment its dependencies: each static method writes its second
 * argument straight into one field of the given fragment, with no checks.
 */
package app.billinginfo;

import app.SingleVMViewModelFactory;
import app.KeyboardHelper;

import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;

public final class BillingInfoFragmentInjector {

    /**
     * The methods do not depend on each other, so the three fields can be set in any order.
     */
    public static void injectPresenter(BillingInfoFragment instance,
            SingleVMViewModelFactory<BillingInfoViewModel> changeBillingInfoVMFactory) {
        instance.changeBillingInfoVMFactory = changeBillingInfoVMFactory;
    }

    public static void injectViewModel(BillingInfoFragment instance, KeyboardHelper keyboardUtil) {
        instance.keyboardUtil = keyboardUtil;
    }

    public static void injectFactory(BillingInfoFragment instance,
            BillingInfoController networkResultEventObserver) {
        instance.networkResultEventObserver = networkResultEventObserver;
    }
}
