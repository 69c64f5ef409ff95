/*
 * Checks PhoneNumberParser.parsePhone, which splits a formatted Turkish phone number into its
 * operator code and the remaining digits. It checks the split on two valid inputs, and three
 * inputs that each must throw PersonalInfoPhoneParserException.
 */
package app.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.v2.ui.profile.info.personalinfo.PersonalInfoPhoneParserException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberParserTest {

    @Test
    public void splitsGsmCodeAndNumber() {
        // Worked case: "+90 (532) 123 45 67" gives "532" as the first part and "1234567", with its
        // spaces removed, as the second.
        Pair<String, String> parts = new PhoneNumberParser().parsePhone("+90 (532) 123 45 67");
        assertEquals("532", parts.getFirst());
        assertEquals("1234567", parts.getSecond());
        // spaces inside the brackets, around the code
        parts = new PhoneNumberParser().parsePhone("+90 ( 532 ) 123 45 67");
        // Spaces inside the brackets must not change the digits that follow.
        assertEquals("1234567", parts.getSecond());
    }

    @Test
    public void refusesLettersMissingCodeAndShortNumbers() {
        PhoneNumberParser parser = new PhoneNumberParser();
        // A letter in place of the last digit.
        assertThrows(PersonalInfoPhoneParserException.class, () -> parser.parsePhone("(532) 123 45 6a"));
        // No brackets around the code.
        assertThrows(PersonalInfoPhoneParserException.class, () -> parser.parsePhone("532 123 45 67"));
        // Only six digits after the code, where the valid input has seven.
        assertThrows(PersonalInfoPhoneParserException.class, () -> parser.parsePhone("(532) 123 45 6"));
    }
}
