/*
 * Gives a bottom-sheet fragment its ViewModel factory by writing straight into its vmFactory
 * field, with no null check.
 */
package accountoptions.inject;

import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment;

import app.SingleVMViewModelFactory;

public final class AccountOptionsInjector {

    public static void injectCallback(
            AccountItemOptionsBottomSheetFragment fragment,
            SingleVMViewModelFactory<TitledItemList> singleVMViewModelFactory
    ){
        fragment.vmFactory = singleVMViewModelFactory;
    }

}
