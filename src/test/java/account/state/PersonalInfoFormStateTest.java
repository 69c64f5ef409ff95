/*
 * Checks that PersonalInfoFormState validates its name, surname and phone fields together and
 * lists their messages in that order. Each field is an in-memory ValidatedField that is invalid
 * while empty. Filling the two empty fields through their validators leaves the form valid with no
 * messages.
 */
package account.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import app.config.FieldState;
import app.config.ValidatedField;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import validation.ValidationResult;

/** The contact part of the address and personal-info forms: every field is checked and its message listed. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoFormStateTest {

    /** A field that is valid once it holds text, else invalid with the given message. */
    private static FieldState<String> required(String value, String message) {
        // The value lives in the anonymous object, so setValue through the FieldState's validator
        // changes what validate later reads.
        ValidatedField<String> field = new ValidatedField<String>() {
            private String current = value;

            @Override
            public String getValue() {
                return current;
            }

            @Override
            public void setValue(String v) {
                current = v;
            }

            @Override
            public ValidationResult validate() {
                // Only an empty string is invalid; any other text, even spaces, passes.
                return current.isEmpty() ? new ValidationResult.Invalid(message) : new ValidationResult.Valid();
            }
        };
        return new FieldState<>(field);
    }

    @Test
    public void checksEveryFieldAndListsTheMessagesInFormOrder() {
        FieldState<String> name = required("", "Ad girin");
        FieldState<String> surname = required("Yılmaz", "Soyad girin");
        FieldState<String> phone = required("", "Telefon girin");
        // Name and phone start empty and surname holds text, so two of the three fields fail.
        PersonalInfoFormState form = new PersonalInfoFormState(
                new NameField(new MutableLiveData<>(""), name),
                new SurnameField(new MutableLiveData<>("Yılmaz"), surname),
                new PhoneField(new MutableLiveData<>(""), phone));

        assertFalse(form.isValid());
        // Surname passes, so its message is absent; the other two keep form order, name before
        // phone.
        assertEquals(Arrays.asList("Ad girin", "Telefon girin"), form.getErrors());

        // Sets the values on the validators directly; the MutableLiveData given to the field
        // wrappers keeps its first value.
        name.getValidator().setValue("Ayşe");
        phone.getValidator().setValue("5321234567");
        assertTrue(form.isValid());
        assertEquals(Collections.emptyList(), form.getErrors());
    }
}
