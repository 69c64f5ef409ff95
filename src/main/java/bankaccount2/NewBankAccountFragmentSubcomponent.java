/*
 * Declares the AndroidInjector for NewBankAccountFragment, with a nested factory type that creates
 * one from a fragment instance.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.NewBankAccountFragment;

import dagger.android.AndroidInjector;

public interface NewBankAccountFragmentSubcomponent extends AndroidInjector<NewBankAccountFragment> {
   public interface Builder extends AndroidInjector.Factory<NewBankAccountFragment> {
   }
}
