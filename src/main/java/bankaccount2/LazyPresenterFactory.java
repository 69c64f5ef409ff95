/*
 * Produces a SingleVMViewModelFactory for AddBankAccountViewModel by handing
 * BankAccountFactory.createPresenterProvider the presenter's Provider, not a built presenter, and
 * null-checking the wrapper it returns.
 */
package bankaccount2;

import app.SingleVMViewModelFactory;

import bankaccount.AddBankAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LazyPresenterFactory implements Factory<SingleVMViewModelFactory<AddBankAccountViewModel>> {
   private final Provider<AddBankAccountViewModel> presenterProvider;

   public LazyPresenterFactory(Provider<AddBankAccountViewModel> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static LazyPresenterFactory create(Provider<AddBankAccountViewModel> presenterProvider) {
      return new LazyPresenterFactory(presenterProvider);
   }

   /**
    * Unlike the other provide methods here, it takes a Provider parameter, so the wrapper decides
    * when, and how often, to call get() on it for a presenter.
    */
   public static SingleVMViewModelFactory<AddBankAccountViewModel> provideLazyPresenter(Provider<AddBankAccountViewModel> presenterProvider) {
      return Preconditions.checkNotNullFromProvides(BankAccountFactory.INSTANCE.createPresenterProvider(presenterProvider));
   }

   // Passes the provider itself, so the presenter is created lazily.
   @Override
   public SingleVMViewModelFactory<AddBankAccountViewModel> get() {
      return provideLazyPresenter(this.presenterProvider);
   }
}
