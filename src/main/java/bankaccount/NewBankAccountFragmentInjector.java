/*
 * Static setters that fill injected fields of a NewBankAccountFragment after it is created. The
 * method names do not follow the fields: injectRepository sets reportNewAccountAdded and
 * injectNavigator sets reportOpenFrom. Both take a ReporterProvider, so swapping the two calls
 * still compiles but swaps the reporters.
 */
package bankaccount;

import app.KeyboardHelper;
import app.ReporterProvider;
import app.SingleVMViewModelFactory;

import com.v2.ui.profile.bankaccount.NewBankAccountFragment;

public final class NewBankAccountFragmentInjector {

    public static void injectPresenter(NewBankAccountFragment instance, KeyboardHelper keyboardUtil) {
        instance.keyboardUtil = keyboardUtil;
    }

    public static void injectRepository(NewBankAccountFragment instance, ReporterProvider reportNewAccountAdded) {
        instance.reportNewAccountAdded = reportNewAccountAdded;
    }

    public static void injectNavigator(NewBankAccountFragment instance, ReporterProvider reportOpenFrom) {
        instance.reportOpenFrom = reportOpenFrom;
    }

    public static void injectCallback(NewBankAccountFragment instance, SingleVMViewModelFactory<AddBankAccountViewModel> vmFactory) {
        instance.vmFactory = vmFactory;
    }


}
