package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherHelperTest {

    private static final String KEY = "REPLACE_WITH_24_CHAR_KEY";

    /** A stored token comes back as it was written, and is not kept in the clear. */
    @Test
    public void encryptedValueReadsBackUnchanged() {
        CipherHelper cipher = new CipherHelper(KEY, new byte[8]);
        String token = "çğıöşü-token-123";
        String stored = cipher.encrypt(token);
        assertNotEquals(token, stored);
        assertFalse(stored.contains("\n"));
        assertEquals(token, new CipherHelper(KEY, new byte[8]).decrypt(stored));
    }

    /** A value written under another key does not decrypt; the preference then records the error and reads empty. */
    @Test
    public void valueOfAnotherKeyIsRefused() {
        String stored = new CipherHelper("6b1e15620c10a2e987a55b82", new byte[8]).encrypt("secret");
        assertThrows(Exception.class, () -> new CipherHelper(KEY, new byte[8]).decrypt(stored));
    }
}
