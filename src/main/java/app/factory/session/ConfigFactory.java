/*
 * Builds a ChangePrimaryBankAccountRepository from a BankAccountApi and two Strings, each resolved
 * from its own provider when get() runs.
 */
package app.factory.session;

import app.bankaccount.BankAccountApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<ChangePrimaryBankAccountRepository> {
  private final Provider<BankAccountApi> configProvider;

  /**
   * Both String providers have the same type, so only their position tells them apart: the first
   * feeds the name argument and the second the secret argument.
   */
  private final Provider<String> nameProvider;

  private final Provider<String> secretProvider;

  public ConfigFactory(Provider<BankAccountApi> configProvider, Provider<String> nameProvider,
      Provider<String> secretProvider) {
    this.configProvider = configProvider;
    this.nameProvider = nameProvider;
    this.secretProvider = secretProvider;
  }

  public static ConfigFactory create(Provider<BankAccountApi> configProvider,
      Provider<String> nameProvider, Provider<String> secretProvider) {
    return new ConfigFactory(configProvider, nameProvider, secretProvider);
  }

  public static ChangePrimaryBankAccountRepository provide(BankAccountApi bankAccApi, String name,
      String secret) {
    return new ChangePrimaryBankAccountRepository(bankAccApi, name, secret);
  }

  @Override
  public ChangePrimaryBankAccountRepository get() {
    // Swapping these two String get() calls would still compile, since both values are Strings.
    return provide(configProvider.get(), nameProvider.get(), secretProvider.get());
  }
}
