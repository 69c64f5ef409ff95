/*
 * Builds the SingleVMViewModelFactory<PersonalInfoViewModel>, the type that
 * PersonalInfoMembersInjector sets as the fragment's vmFactory, through
 * PersonalInfoModule2.provideViewModelProvider. A null result is rejected.
 */
package app.personalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.SingleVMViewModelFactory;

public final class PersonalInfoFieldFactory implements Factory<SingleVMViewModelFactory<PersonalInfoViewModel>> {
  private final Provider<PersonalInfoViewModel> sourceProvider;

  public PersonalInfoFieldFactory(Provider<PersonalInfoViewModel> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PersonalInfoFieldFactory create(Provider<PersonalInfoViewModel> sourceProvider) {
    return new PersonalInfoFieldFactory(sourceProvider);
  }

  public static SingleVMViewModelFactory<PersonalInfoViewModel> provideField(
      Provider<PersonalInfoViewModel> source) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideViewModelProvider(source));
  }

  @Override
  public SingleVMViewModelFactory<PersonalInfoViewModel> get() {
    // Passes the provider itself, not a resolved view model, so the module decides when and how
    // often a PersonalInfoViewModel is created.
    return provideField(sourceProvider);
  }
}
