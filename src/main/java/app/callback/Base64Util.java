package app.callback;

import android.util.Base64;

/** Base64 text of bytes, on one line, as HTTP headers and JSON bodies carry it. */
public final class Base64Util {
    private Base64Util() {}

    public static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
