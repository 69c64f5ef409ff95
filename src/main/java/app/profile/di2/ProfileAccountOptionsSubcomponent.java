/*
 * Declares the injector type for AccountItemOptionsBottomSheetFragment, with a nested factory
 * interface that creates such injectors from a fragment instance.
 */
package app.profile.di2;

import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface ProfileAccountOptionsSubcomponent extends AndroidInjector<AccountItemOptionsBottomSheetFragment> {
    interface ProfileAccountOptionsSubcomponentBuilder extends AndroidInjector.Factory<AccountItemOptionsBottomSheetFragment> {
    }
}
