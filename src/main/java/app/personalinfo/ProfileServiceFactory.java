/*
 * Produces the BirthDatePickerHelper from ContextResources and a NavigationManager through
 * PersonalInfoModule2.provideNavigator. PersonalInfoMembersInjector.injectPresenter sets a helper
 * of this type on the fragment.
 */
package app.personalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.BirthDatePickerHelper;
import app.ContextResources;
import app.NavigationManager;

public final class ProfileServiceFactory implements Factory<BirthDatePickerHelper> {
  /**
   * Supplies ContextResources, passed first; the field names in this class do not describe their
   * held types.
   */
  private final Provider<ContextResources> retrofitProvider;

  private final Provider<NavigationManager> sessionProvider;

  public ProfileServiceFactory(Provider<ContextResources> retrofitProvider,
      Provider<NavigationManager> sessionProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ProfileServiceFactory create(Provider<ContextResources> retrofitProvider,
      Provider<NavigationManager> sessionProvider) {
    return new ProfileServiceFactory(retrofitProvider, sessionProvider);
  }

  public static BirthDatePickerHelper provideService(ContextResources resources,
      NavigationManager session) {
    // Although the module method is named provideNavigator, its result is typed
    // BirthDatePickerHelper; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideNavigator(resources, session));
  }

  @Override
  public BirthDatePickerHelper get() {
    return provideService(retrofitProvider.get(), sessionProvider.get());
  }
}
