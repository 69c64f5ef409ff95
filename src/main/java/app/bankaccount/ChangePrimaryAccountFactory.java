/*
 * Wraps a ChangePrimaryBankAccountUseCase into a UseCaseController keyed by
 * ChangePrimaryBankAccountRequest and ChangePrimaryBankAccountUseCaseResponse, through
 * BankAccountModule.provideChangePrimaryBankAccountUseCase. create() builds the factory from the
 * module and a use-case provider. get() resolves a use case on each call and delegates to
 * newInstance, which callers holding a concrete use case can also call directly.
 */
package app.bankaccount;

import app.factory.session.ChangePrimaryBankAccountRequest;
import app.factory.session.ChangePrimaryBankAccountUseCase;
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePrimaryAccountFactory implements
    Factory<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> {
  private final BankAccountModule module;
  private final Provider<ChangePrimaryBankAccountUseCase> provider;

  public ChangePrimaryAccountFactory(BankAccountModule module,
      Provider<ChangePrimaryBankAccountUseCase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ChangePrimaryAccountFactory create(BankAccountModule module,
      Provider<ChangePrimaryBankAccountUseCase> provider) {
    return new ChangePrimaryAccountFactory(module, provider);
  }

  public static UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse> newInstance(
      BankAccountModule instance, ChangePrimaryBankAccountUseCase useCase) {
    // The module's result is null-checked, so a null controller fails here with an exception
    // rather than surfacing later at the first request.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChangePrimaryBankAccountUseCase(useCase));
  }

  @Override
  public UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse> get() {
    return newInstance(module, provider.get());
  }
}
