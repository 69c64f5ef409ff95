package account.state;

import gz.d_2;

import o00.a_2;

/**
 * Assembles the personal info form state from its name, surname and phone fields. The fields
 * state, source and store hold those, in that order.
 */
public final class AccountViewModelFactory implements d_2<PersonalInfoFormState> {
  private final a_2<NameField> state;

  private final a_2<SurnameField> source;

  private final a_2<PhoneField> store;

  public AccountViewModelFactory(a_2<NameField> state, a_2<SurnameField> source,
      a_2<PhoneField> store) {
    this.state = state;
    this.source = source;
    this.store = store;
  }

  public static AccountViewModelFactory create(a_2<NameField> state,
      a_2<SurnameField> source, a_2<PhoneField> store) {
    return new AccountViewModelFactory(state, source, store);
  }

  /**
   * Order is name, surname, phone, matching the form state constructor.
   */
  public static PersonalInfoFormState provide(NameField state, SurnameField source,
      PhoneField store) {
    return new PersonalInfoFormState(state, source, store);
  }

  @Override
  public PersonalInfoFormState get() {
    return provide(state.get(), source.get(), store.get());
  }
}
