/*
 * Builds the UpdatePersonalInfoUseCase from two strings and a ProfileRepository through
 * PersonalInfoUseCaseModule.provideUpdateUseCase, rejecting a null result.
 */
package app.personalinfo;

import app.network.provider.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoRepositoryFactory implements Factory<UpdatePersonalInfoUseCase> {
  /**
   * Shares the type Provider<String> with tokenProvider, so only position keeps them apart: this
   * one goes in as name.
   */
  private final Provider<String> nameProvider;

  private final Provider<String> tokenProvider;

  private final Provider<ProfileRepository> apiProvider;

  public PersonalInfoRepositoryFactory(Provider<String> nameProvider,
      Provider<String> tokenProvider, Provider<ProfileRepository> apiProvider) {
    this.nameProvider = nameProvider;
    this.tokenProvider = tokenProvider;
    this.apiProvider = apiProvider;
  }

  public static PersonalInfoRepositoryFactory create(Provider<String> nameProvider,
      Provider<String> tokenProvider, Provider<ProfileRepository> apiProvider) {
    return new PersonalInfoRepositoryFactory(nameProvider, tokenProvider, apiProvider);
  }

  public static UpdatePersonalInfoUseCase provideRepository(String name, String token,
      ProfileRepository api) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideUpdateUseCase(name, token, api));
  }

  @Override
  public UpdatePersonalInfoUseCase get() {
    // Argument order must match provideUpdateUseCase; swapping the two string providers would
    // still compile but pass the values into the wrong parameters.
    return provideRepository(nameProvider.get(), tokenProvider.get(), apiProvider.get());
  }
}
