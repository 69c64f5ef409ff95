/*
 * Groups the personal info form's name, surname, email and phone holders and derives the form's
 * combined state. errors joins each field's messages in that order with nulls removed, so an empty
 * list means no field reported a message. isValid needs all four fields to pass.
 */
package app.membership.form

import account.state.NameField
import account.state.PhoneField
import account.state.SurnameField

class PersonalInfoFormState(
    val nameLiveDataHolder: NameField,
    val surnameLiveDataHolder: SurnameField,
    val emailLiveDataHolder: EmailLiveDataHolder,
    val phoneLiveDataHolder: PhoneField
) {
    val errors
        get() = (
            nameLiveDataHolder.errors +
                    surnameLiveDataHolder.errors +
                    emailLiveDataHolder.emailErrors +
                    phoneLiveDataHolder.errors

        ).filterNotNull()

    // non-short-circuit: every field's validity is read
    val isValid: Boolean
        get() = nameLiveDataHolder.isValid() and
                surnameLiveDataHolder.isValid() and
                emailLiveDataHolder.isEmailValid and
                phoneLiveDataHolder.isValid()


}
