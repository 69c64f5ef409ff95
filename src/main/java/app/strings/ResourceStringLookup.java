/*
 * Looks up a string resource whose name is derived from a key and returns a caller-supplied
 * fallback whenever a step fails. The key's UTF-8 bytes are hashed with SHA-256, encoded by
 * Alignment.encode and prefixed with agc_ to form the resource name. That name is then resolved
 * among the string resources of the given package.
 */
package app.strings;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reads strings from app resources, stored under a key derived from the SHA-256 hash of the lookup key.
 */
class ResourceStringLookup implements StringLookup {
    private final Context context;
    private final String packageName;

    ResourceStringLookup(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    private static String hashedKey(String str) {
        try {
            return "agc_" + Alignment.encode(sha256(str.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // On failure the name is empty, which lookup treats as a miss and answers with the
            // fallback.
            return "";
        }
    }

    private static byte[] sha256(byte[] bytes) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    @Override
    public String lookup(String key, String fallback) {
        String hashedKey = hashedKey(key);
        if (TextUtils.isEmpty(hashedKey)) {
            return fallback;
        }

        // getIdentifier returns 0 when no resource with that name and type exists in packageName.
        int identifier = context.getResources().getIdentifier(hashedKey, "string", packageName);
        if (identifier == 0) {
            return fallback;
        }

        // A NotFoundException from getString is also mapped to the fallback, so lookup does not
        // throw for a missing string.
        try {
            return context.getResources().getString(identifier);
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }
}
