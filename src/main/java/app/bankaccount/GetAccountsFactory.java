/*
 * Provides a UseCaseController whose request type is kotlin Unit, so the only value callers can
 * pass is Unit, and whose result is GetBankAccountsResponse. It is built by
 * BankAccountModule.provideGetBankAccountsUseCase from a GetBankAccountsUseCase that get()
 * resolves on each call.
 */
package app.bankaccount;

import app.bankinfo.GetBankAccountsUseCase;
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class GetAccountsFactory
    implements Factory<UseCaseController<Unit, GetBankAccountsResponse>> {
  private final BankAccountModule module;
  private final Provider<GetBankAccountsUseCase> provider;

  public GetAccountsFactory(BankAccountModule module,
                            Provider<GetBankAccountsUseCase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static GetAccountsFactory create(BankAccountModule module,
                                          Provider<GetBankAccountsUseCase> provider) {
    return new GetAccountsFactory(module, provider);
  }

  public static UseCaseController<Unit, GetBankAccountsResponse> newInstance(
      BankAccountModule instance, GetBankAccountsUseCase useCase) {
    // A null return from the module method makes this throw, so get() never hands out a null
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBankAccountsUseCase(useCase));
  }

  @Override
  public UseCaseController<Unit, GetBankAccountsResponse> get() {
    return newInstance(module, provider.get());
  }
}
