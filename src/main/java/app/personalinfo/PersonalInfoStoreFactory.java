/*
 * Assembles the PersonalInfoFormValidator from a name, a surname and a phone number format
 * validator through PersonalInfoModule2.provideValidator, rejecting a null result.
 */
package app.personalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.config.NameValidator;
import app.config.PhoneNumberFormatValidator;
import app.config.SurnameValidator;

public final class PersonalInfoStoreFactory implements Factory<PersonalInfoFormValidator> {
  /**
   * Holds the NameValidator source; the field names in this class do not describe their types, so
   * go by the type parameter.
   */
  private final Provider<NameValidator> apiProvider;

  /**
   * Holds the SurnameValidator source, passed second.
   */
  private final Provider<SurnameValidator> mapperProvider;

  /**
   * Holds the PhoneNumberFormatValidator source, passed third.
   */
  private final Provider<PhoneNumberFormatValidator> parserProvider;

  public PersonalInfoStoreFactory(Provider<NameValidator> apiProvider,
      Provider<SurnameValidator> mapperProvider,
      Provider<PhoneNumberFormatValidator> parserProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.parserProvider = parserProvider;
  }

  public static PersonalInfoStoreFactory create(Provider<NameValidator> apiProvider,
      Provider<SurnameValidator> mapperProvider,
      Provider<PhoneNumberFormatValidator> parserProvider) {
    return new PersonalInfoStoreFactory(apiProvider, mapperProvider, parserProvider);
  }

  public static PersonalInfoFormValidator provideStore(NameValidator api,
      SurnameValidator mapper, PhoneNumberFormatValidator parser) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoModule2.INSTANCE.provideValidator(api, mapper, parser));
  }

  @Override
  public PersonalInfoFormValidator get() {
    // Resolves in provideValidator's order: name, surname, phone format.
    return provideStore(apiProvider.get(), mapperProvider.get(), parserProvider.get());
  }
}
