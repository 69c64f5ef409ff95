package app.personalinfo;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

import app.config.NameValidator;
import app.config.PhoneNumberFormatValidator;
import app.config.SurnameValidator;

/**
 * Builds the PersonalInfoFormValidator from the name, surname and phone number format validators.
 */
public final class PersonalInfoStoreFactory implements d_2<PersonalInfoFormValidator> {
  private final a_2<NameValidator> apiProvider;

  private final a_2<SurnameValidator> mapperProvider;

  private final a_2<PhoneNumberFormatValidator> parserProvider;

  /**
   * Field names do not follow what they hold: apiProvider supplies NameValidator, mapperProvider
   * SurnameValidator and parserProvider PhoneNumberFormatValidator.
   */
  public PersonalInfoStoreFactory(a_2<NameValidator> apiProvider,
      a_2<SurnameValidator> mapperProvider,
      a_2<PhoneNumberFormatValidator> parserProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.parserProvider = parserProvider;
  }

  public static PersonalInfoStoreFactory create(a_2<NameValidator> apiProvider,
      a_2<SurnameValidator> mapperProvider,
      a_2<PhoneNumberFormatValidator> parserProvider) {
    return new PersonalInfoStoreFactory(apiProvider, mapperProvider, parserProvider);
  }

  public static PersonalInfoFormValidator provideStore(NameValidator api,
      SurnameValidator mapper, PhoneNumberFormatValidator parser) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideValidator(api, mapper, parser));
  }

  @Override
  public PersonalInfoFormValidator get() {
    return provideStore(apiProvider.get(), mapperProvider.get(), parserProvider.get());
  }
}
