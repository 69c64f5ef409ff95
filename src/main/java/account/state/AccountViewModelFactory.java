/*
 * Dagger Factory that assembles a PersonalInfoFormState from three field objects. get() pulls one
 * NameField, SurnameField and PhoneField from the stored providers and hands them to the static
 * provide, which passes them to the constructor in that same order. Callers that already hold the
 * fields can call provide directly and skip the providers.
 */
package account.state;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<PersonalInfoFormState> {
  private final Provider<NameField> state;

  private final Provider<SurnameField> source;

  private final Provider<PhoneField> store;

  public AccountViewModelFactory(Provider<NameField> state, Provider<SurnameField> source,
      Provider<PhoneField> store) {
    this.state = state;
    this.source = source;
    this.store = store;
  }

  public static AccountViewModelFactory create(Provider<NameField> state,
      Provider<SurnameField> source, Provider<PhoneField> store) {
    return new AccountViewModelFactory(state, source, store);
  }

  public static PersonalInfoFormState provide(NameField state, SurnameField source,
      PhoneField store) {
    return new PersonalInfoFormState(state, source, store);
  }

  @Override
  public PersonalInfoFormState get() {
    // Each call resolves all three providers again and builds a new PersonalInfoFormState.
    return provide(state.get(), source.get(), store.get());
  }
}
