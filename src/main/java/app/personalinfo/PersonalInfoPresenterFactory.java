package app.personalinfo;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Builds UpdatePersonalInfoRule from the personal info error handler and the token error handler.
 * These are the types that ProfileStoreFactory and ProfileQueryFactory produce.
 */
public final class PersonalInfoPresenterFactory implements d_2<UpdatePersonalInfoRule> {
  private final a_2<PersonalInfoErrorHandler> dataProvider;

  private final a_2<TokenErrorHandler> queryProvider;

  public PersonalInfoPresenterFactory(a_2<PersonalInfoErrorHandler> dataProvider,
      a_2<TokenErrorHandler> queryProvider) {
    this.dataProvider = dataProvider;
    this.queryProvider = queryProvider;
  }

  public static PersonalInfoPresenterFactory create(a_2<PersonalInfoErrorHandler> dataProvider,
      a_2<TokenErrorHandler> queryProvider) {
    return new PersonalInfoPresenterFactory(dataProvider, queryProvider);
  }

  public static UpdatePersonalInfoRule providePresenter(PersonalInfoErrorHandler data,
      TokenErrorHandler query) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoUseCaseModule.INSTANCE.provideUpdatePersonalInfoRule(data, query));
  }

  @Override
  public UpdatePersonalInfoRule get() {
    return providePresenter(dataProvider.get(), queryProvider.get());
  }
}
