package app.personalinfo;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Supplies the GetPersonalInfoRule that UserInfoCallFactory pairs with the profile use case.
 * PersonalInfoModule builds it from the error handler.
 */
public final class ProfileDataCallFactory implements d_2<GetPersonalInfoRule> {
  private final a_2<PersonalInfoErrorHandler> sourceProvider;

  public ProfileDataCallFactory(a_2<PersonalInfoErrorHandler> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ProfileDataCallFactory create(a_2<PersonalInfoErrorHandler> sourceProvider) {
    return new ProfileDataCallFactory(sourceProvider);
  }

  public static GetPersonalInfoRule provideData(PersonalInfoErrorHandler source) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule.INSTANCE.createPersonalInfoRule(source));
  }

  @Override
  public GetPersonalInfoRule get() {
    return provideData(sourceProvider.get());
  }
}
