package app.personalinfo;

import app.network.provider.ProfileRepository;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Supplies the GetProfileUseCase consumed by UserInfoCallFactory. PersonalInfoModule creates it
 * from the ProfileRepository on each get().
 */
public final class ProfileRepositoryFactory implements d_2<GetProfileUseCase> {
  private final a_2<ProfileRepository> apiProvider;

  public ProfileRepositoryFactory(a_2<ProfileRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ProfileRepositoryFactory create(a_2<ProfileRepository> apiProvider) {
    return new ProfileRepositoryFactory(apiProvider);
  }

  public static GetProfileUseCase provideRepository(ProfileRepository api) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule.INSTANCE.createGetProfileUseCase(api));
  }

  @Override
  public GetProfileUseCase get() {
    return provideRepository(apiProvider.get());
  }
}
