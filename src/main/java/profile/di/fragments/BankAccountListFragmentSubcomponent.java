/*
 * Injector for BankAccountListFragment; its nested Builder is the AndroidInjector factory Dagger
 * uses to create it.
 */
package profile.di.fragments;

import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment;

import dagger.android.AndroidInjector;

public interface BankAccountListFragmentSubcomponent extends AndroidInjector<BankAccountListFragment> {

    public interface Builder extends AndroidInjector.Factory<BankAccountListFragment> { }
}
