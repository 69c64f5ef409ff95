/*
 * Builds the PersonalInfoErrorHandler from ContextResources and a MutableContent<String> through
 * PersonalInfoModule2.provideLoginRuleController, rejecting null. ProfileDataCallFactory and
 * PersonalInfoPresenterFactory both take this handler type.
 */
package app.personalinfo;

import datasource.MutableContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.ContextResources;

public final class ProfileStoreFactory implements Factory<PersonalInfoErrorHandler> {
  private final Provider<ContextResources> sessionProvider;

  private final Provider<MutableContent<String>> listProvider;

  public ProfileStoreFactory(Provider<ContextResources> sessionProvider,
      Provider<MutableContent<String>> listProvider) {
    this.sessionProvider = sessionProvider;
    this.listProvider = listProvider;
  }

  public static ProfileStoreFactory create(Provider<ContextResources> sessionProvider,
      Provider<MutableContent<String>> listProvider) {
    return new ProfileStoreFactory(sessionProvider, listProvider);
  }

  public static PersonalInfoErrorHandler provideStore(ContextResources session,
      MutableContent<String> list) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideLoginRuleController(session, list));
  }

  @Override
  public PersonalInfoErrorHandler get() {
    // Resources are read before the string stream, matching the module's parameter order.
    return provideStore(sessionProvider.get(), listProvider.get());
  }
}
