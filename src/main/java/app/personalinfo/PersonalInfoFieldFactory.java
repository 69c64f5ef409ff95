package app.personalinfo;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

import util.ViewModelFactoryProvider;

public final class PersonalInfoFieldFactory implements d_2<ViewModelFactoryProvider<PersonalInfoViewModel>> {
  private final a_2<PersonalInfoViewModel> sourceProvider;

  public PersonalInfoFieldFactory(a_2<PersonalInfoViewModel> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PersonalInfoFieldFactory create(a_2<PersonalInfoViewModel> sourceProvider) {
    return new PersonalInfoFieldFactory(sourceProvider);
  }

  public static ViewModelFactoryProvider<PersonalInfoViewModel> provideField(
      a_2<PersonalInfoViewModel> source) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideViewModelProvider(source));
  }

  @Override
  public ViewModelFactoryProvider<PersonalInfoViewModel> get() {
    // The view model provider is passed on unresolved, so no PersonalInfoViewModel is built here;
    // the module decides when to call it.
    return provideField(sourceProvider);
  }
}
