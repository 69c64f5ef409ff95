/*
 * Reads an int from a NewBankAccountFragment through BankAccountFactory.getFragmentMode and offers
 * it as an Integer binding, the input type that IntegerValueFactory and
 * AlternateIntegerValueFactory take.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.NewBankAccountFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountFragmentArgFactory implements Factory<Integer> {
   private final Provider<NewBankAccountFragment> fragmentProvider;

   public BankAccountFragmentArgFactory(Provider<NewBankAccountFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
   }

   public static BankAccountFragmentArgFactory create(Provider<NewBankAccountFragment> fragmentProvider) {
      return new BankAccountFragmentArgFactory(fragmentProvider);
   }

   /**
    * Returns a primitive, so no null check is applied; get() autoboxes the result to Integer.
    */
   public static int provideFragmentArgument(NewBankAccountFragment fragment) {
      return BankAccountFactory.INSTANCE.getFragmentMode(fragment);
   }

   @Override
   public Integer get() {
      return provideFragmentArgument(this.fragmentProvider.get());
   }
}
