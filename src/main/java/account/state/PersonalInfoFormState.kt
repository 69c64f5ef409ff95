/*
 * Aggregates the name, surname and phone fields into one form: errors concatenates each field's
 * message list and drops nulls, and isValid requires all three.
 */
package account.state

class PersonalInfoFormState(
    val nameLiveDataHolder: NameField,
    val surnameLiveDataHolder: SurnameField,
    val phoneLiveDataHolder: PhoneField
) {

    val errors: List<String>
        get() {
            return (nameLiveDataHolder.errors + surnameLiveDataHolder.errors + phoneLiveDataHolder.errors).filterNotNull()
        }

    fun isValid(): Boolean {
        // The infix and evaluates every operand, so all three validators are queried.
        return nameLiveDataHolder.isValid() and surnameLiveDataHolder.isValid() and phoneLiveDataHolder.isValid()
    }
}
