/*
 * Combines a PersonalInfoErrorHandler and a TokenErrorHandler into an UpdatePersonalInfoRule
 * through PersonalInfoUseCaseModule.provideUpdatePersonalInfoRule. If the module returns null, it
 * fails with NullPointerException.
 */
package app.personalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoPresenterFactory implements Factory<UpdatePersonalInfoRule> {
  private final Provider<PersonalInfoErrorHandler> dataProvider;

  private final Provider<TokenErrorHandler> queryProvider;

  public PersonalInfoPresenterFactory(Provider<PersonalInfoErrorHandler> dataProvider,
      Provider<TokenErrorHandler> queryProvider) {
    this.dataProvider = dataProvider;
    this.queryProvider = queryProvider;
  }

  public static PersonalInfoPresenterFactory create(Provider<PersonalInfoErrorHandler> dataProvider,
      Provider<TokenErrorHandler> queryProvider) {
    return new PersonalInfoPresenterFactory(dataProvider, queryProvider);
  }

  public static UpdatePersonalInfoRule providePresenter(PersonalInfoErrorHandler data,
      TokenErrorHandler query) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideUpdatePersonalInfoRule(data, query));
  }

  @Override
  public UpdatePersonalInfoRule get() {
    // Both providers are read on each get(), error handler first, so the rule is built from their
    // current values every time.
    return providePresenter(dataProvider.get(), queryProvider.get());
  }
}
