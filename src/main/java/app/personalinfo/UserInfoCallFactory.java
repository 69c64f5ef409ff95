/*
 * Combines a GetProfileUseCase and a GetPersonalInfoRule into the controller through
 * PersonalInfoModule.createProfileDataSource, rejecting a null result.
 */
package app.personalinfo;

import kotlin.Unit;

import datasource.UseCaseController;

import com.obvevex.connection.responseclasses.ClsUserInfoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the user info controller keyed by Unit and answering ClsUserInfoResponse.
 * PersonalInfoViewModelFactory takes it as userInfoProvider.
 */
public final class UserInfoCallFactory implements Factory<UseCaseController<Unit, ClsUserInfoResponse>> {
  /**
   * Holds the GetProfileUseCase, the type ProfileRepositoryFactory produces, although the field is
   * named for a repository.
   */
  private final Provider<GetProfileUseCase> repositoryProvider;

  /**
   * Holds the GetPersonalInfoRule, the type ProfileDataCallFactory produces, although the field is
   * named for a mapper.
   */
  private final Provider<GetPersonalInfoRule> mapperProvider;

  public UserInfoCallFactory(Provider<GetProfileUseCase> repositoryProvider,
      Provider<GetPersonalInfoRule> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static UserInfoCallFactory create(Provider<GetProfileUseCase> repositoryProvider,
      Provider<GetPersonalInfoRule> mapperProvider) {
    return new UserInfoCallFactory(repositoryProvider, mapperProvider);
  }

  public static UseCaseController<Unit, ClsUserInfoResponse> provideCall(
      GetProfileUseCase repository, GetPersonalInfoRule mapper) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule.INSTANCE.createProfileDataSource(repository, mapper));
  }

  @Override
  public UseCaseController<Unit, ClsUserInfoResponse> get() {
    // Passes the use case first and the rule second, matching createProfileDataSource.
    return provideCall(repositoryProvider.get(), mapperProvider.get());
  }
}
