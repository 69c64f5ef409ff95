/*
 * Creates a GetPersonalInfoRule from the PersonalInfoErrorHandler through
 * PersonalInfoModule.createPersonalInfoRule, rejecting a null result.
 */
package app.personalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDataCallFactory implements Factory<GetPersonalInfoRule> {
  private final Provider<PersonalInfoErrorHandler> sourceProvider;

  public ProfileDataCallFactory(Provider<PersonalInfoErrorHandler> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ProfileDataCallFactory create(Provider<PersonalInfoErrorHandler> sourceProvider) {
    return new ProfileDataCallFactory(sourceProvider);
  }

  public static GetPersonalInfoRule provideData(PersonalInfoErrorHandler source) {
    // Calls PersonalInfoModule, not PersonalInfoModule2, which most personal info factories here
    // use.
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule.INSTANCE.createPersonalInfoRule(source));
  }

  @Override
  public GetPersonalInfoRule get() {
    return provideData(sourceProvider.get());
  }
}
