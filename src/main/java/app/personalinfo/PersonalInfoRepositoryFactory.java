package app.personalinfo;

import app.network.provider.ProfileRepository;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Builds UpdatePersonalInfoUseCase from two Strings and the profile repository, calling every
 * provider again on each get().
 */
public final class PersonalInfoRepositoryFactory implements d_2<UpdatePersonalInfoUseCase> {
  private final a_2<String> nameProvider;

  private final a_2<String> tokenProvider;

  private final a_2<ProfileRepository> apiProvider;

  /**
   * nameProvider and tokenProvider are both String, so only argument position keeps them apart;
   * swapping them compiles unnoticed.
   */
  public PersonalInfoRepositoryFactory(a_2<String> nameProvider,
      a_2<String> tokenProvider, a_2<ProfileRepository> apiProvider) {
    this.nameProvider = nameProvider;
    this.tokenProvider = tokenProvider;
    this.apiProvider = apiProvider;
  }

  public static PersonalInfoRepositoryFactory create(a_2<String> nameProvider,
      a_2<String> tokenProvider, a_2<ProfileRepository> apiProvider) {
    return new PersonalInfoRepositoryFactory(nameProvider, tokenProvider, apiProvider);
  }

  public static UpdatePersonalInfoUseCase provideRepository(String name, String token,
      ProfileRepository api) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideUpdateUseCase(name, token, api));
  }

  @Override
  public UpdatePersonalInfoUseCase get() {
    return provideRepository(nameProvider.get(), tokenProvider.get(), apiProvider.get());
  }
}
