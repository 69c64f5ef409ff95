package app.membership.form;

import account.state.NameField;
import account.state.PhoneField;
import account.state.SurnameField;

import gz.d_2;

import o00.a_2;

/**
 * Supplies a PersonalInfoFormState combining the name, surname, email holder and phone field. Each
 * get() looks up every field again and builds a new state.
 */
public final class GuestTransactionFactory implements d_2<PersonalInfoFormState>
{
    private final a_2<NameField> nameField;
    
    private final a_2<SurnameField> surnameField;
    
    private final a_2<EmailLiveDataHolder> emailLiveDataHolder;
    
    private final a_2<PhoneField> phoneField;
    
    public GuestTransactionFactory(final a_2<NameField> nameField, final a_2<SurnameField> surnameField, final a_2<EmailLiveDataHolder> emailLiveDataHolder, final a_2<PhoneField> phoneField) {
        this.nameField = nameField;
        this.surnameField = surnameField;
        this.emailLiveDataHolder = emailLiveDataHolder;
        this.phoneField = phoneField;
    }
    
    public static GuestTransactionFactory create(final a_2<NameField> provider, final a_2<SurnameField> provider2, final a_2<EmailLiveDataHolder> provider3, final a_2<PhoneField> provider4) {
        return new GuestTransactionFactory(provider, provider2, provider3, provider4);
    }
    
    /**
     * Argument order must stay name, surname, email, phone to match the PersonalInfoFormState
     * constructor.
     */
    public static PersonalInfoFormState provideInstance(final NameField nameField, final SurnameField surnameField, final EmailLiveDataHolder emailLiveDataHolder, final PhoneField phoneField) {
        return new PersonalInfoFormState(nameField, surnameField, emailLiveDataHolder, phoneField);
    }
    
    @Override
    public PersonalInfoFormState get() {
        return provideInstance(this.nameField.get(), this.surnameField.get(), this.emailLiveDataHolder.get(), this.phoneField.get());
    }
}
