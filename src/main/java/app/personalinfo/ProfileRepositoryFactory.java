/*
 * Wraps a ProfileRepository into a GetProfileUseCase through
 * PersonalInfoModule.createGetProfileUseCase, null-checked. UserInfoCallFactory takes this use
 * case type.
 */
package app.personalinfo;

import app.network.provider.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<GetProfileUseCase> {
  private final Provider<ProfileRepository> apiProvider;

  public ProfileRepositoryFactory(Provider<ProfileRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ProfileRepositoryFactory create(Provider<ProfileRepository> apiProvider) {
    return new ProfileRepositoryFactory(apiProvider);
  }

  public static GetProfileUseCase provideRepository(ProfileRepository api) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule.INSTANCE.createGetProfileUseCase(api));
  }

  @Override
  public GetProfileUseCase get() {
    // The repository provider is read again on every get().
    return provideRepository(apiProvider.get());
  }
}
