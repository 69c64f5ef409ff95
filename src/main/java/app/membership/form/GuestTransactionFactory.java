/*
 * Builds a PersonalInfoFormState from name, surname, email and phone dependencies as a Dagger
 * factory. get() resolves the four providers in constructor order and delegates to
 * provideInstance, which creates a new form state on every call. The factory keeps only the
 * providers it was given through create() or the constructor.
 */
package app.membership.form;

import account.state.NameField;
import account.state.PhoneField;
import account.state.SurnameField;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestTransactionFactory implements Factory<PersonalInfoFormState>
{
    private final Provider<NameField> nameField;
    
    private final Provider<SurnameField> surnameField;
    
    private final Provider<EmailLiveDataHolder> emailLiveDataHolder;
    
    private final Provider<PhoneField> phoneField;
    
    public GuestTransactionFactory(final Provider<NameField> nameField, final Provider<SurnameField> surnameField, final Provider<EmailLiveDataHolder> emailLiveDataHolder, final Provider<PhoneField> phoneField) {
        this.nameField = nameField;
        this.surnameField = surnameField;
        this.emailLiveDataHolder = emailLiveDataHolder;
        this.phoneField = phoneField;
    }
    
    public static GuestTransactionFactory create(final Provider<NameField> provider, final Provider<SurnameField> provider2, final Provider<EmailLiveDataHolder> provider3, final Provider<PhoneField> provider4) {
        return new GuestTransactionFactory(provider, provider2, provider3, provider4);
    }
    
    /**
     * Callable directly when the four parts are already built; they go to the
     * PersonalInfoFormState constructor unchanged and in the same order.
     */
    public static PersonalInfoFormState provideInstance(final NameField nameField, final SurnameField surnameField, final EmailLiveDataHolder emailLiveDataHolder, final PhoneField phoneField) {
        return new PersonalInfoFormState(nameField, surnameField, emailLiveDataHolder, phoneField);
    }
    
    @Override
    public PersonalInfoFormState get() {
        return provideInstance(this.nameField.get(), this.surnameField.get(), this.emailLiveDataHolder.get(), this.phoneField.get());
    }
}
