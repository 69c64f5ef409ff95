/*
 * Builds ChangeUsernameSubmitter objects that combine NewUsernameRules with a
 * ChangeUsernameRepository. create builds the factory from two providers, and get() reads both on
 * each call and hands them to createUseCase, the plain constructor call.
 */
package app.di.changeusername;

import app.dialog.NewUsernameRules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUsernameUseCaseFactory implements Factory<ChangeUsernameSubmitter> {
  private final Provider<NewUsernameRules> apiProvider;

  private final Provider<ChangeUsernameRepository> repositoryProvider;

  public ChangeUsernameUseCaseFactory(Provider<NewUsernameRules> apiProvider,
      Provider<ChangeUsernameRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ChangeUsernameUseCaseFactory create(Provider<NewUsernameRules> apiProvider,
      Provider<ChangeUsernameRepository> repositoryProvider) {
    return new ChangeUsernameUseCaseFactory(apiProvider, repositoryProvider);
  }

  public static ChangeUsernameSubmitter createUseCase(NewUsernameRules api,
      ChangeUsernameRepository repository) {
    return new ChangeUsernameSubmitter(api, repository);
  }

  @Override
  public ChangeUsernameSubmitter get() {
    // Each call constructs a new submitter from whatever the two providers return at that moment.
    return createUseCase(apiProvider.get(), repositoryProvider.get());
  }
}
