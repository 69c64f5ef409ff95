/*
 * Adapts a DeleteBankAccountUseCase into a UseCaseController that takes DeleteBankAccountRequest
 * and yields DeleteBankAccountUseCaseResponse, by delegating to
 * BankAccountModule.provideDeleteBankAccountUseCase. The module instance is held for the factory's
 * lifetime, while the use case is fetched from its provider on every get(), so each call produces
 * a controller through a fresh module call.
 */
package app.bankaccount;

import app.cart.di.DeleteBankAccountRequest;
import app.cart.di.DeleteBankAccountUseCase;
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleteAccountFactory implements
    Factory<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> {
  private final BankAccountModule module;
  private final Provider<DeleteBankAccountUseCase> provider;

  public DeleteAccountFactory(BankAccountModule module,
                              Provider<DeleteBankAccountUseCase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeleteAccountFactory create(BankAccountModule module,
                                            Provider<DeleteBankAccountUseCase> provider) {
    return new DeleteAccountFactory(module, provider);
  }

  public static UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse> newInstance(
      BankAccountModule instance, DeleteBankAccountUseCase useCase) {
    // checkNotNullFromProvides rejects a null controller from the module by throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteBankAccountUseCase(useCase));
  }

  @Override
  public UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse> get() {
    return newInstance(module, provider.get());
  }
}
