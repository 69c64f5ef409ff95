package app.applink;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Objects;

import java.util.List;

/**
 * Parses and represents an Android App URI.
 */
public final class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Parses and creates an {@code AndroidAppUri} using the given Uri.
     */
    @NonNull
    public static AndroidAppUri parse(@NonNull Uri uri) {
        final AndroidAppUri androidAppUri = new AndroidAppUri(uri);
        // The scheme check runs first, so a URI with the wrong scheme is rejected even if its
        // authority is also empty.
        if (!"android-app".equals(androidAppUri.uri.getScheme())) {
            throw new IllegalArgumentException("android-app scheme is required.");
        } else if (TextUtils.isEmpty(androidAppUri.getPackageName())) {
            throw new IllegalArgumentException("Package name is empty.");
        }
        return androidAppUri;
    }

    /**
     * Gets the true target URI from the Android App URI.
     */
    @NonNull
    public final Uri getTargetUri() {
        // Path segments hold the target: the first is its scheme, the second its authority, and
        // the rest its path. For example, segments [https, host, a, b] give scheme https,
        // authority host and path /a/b.
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() > 0) {
            String scheme = pathSegments.get(0);
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(scheme);
            // With only one segment, the result has a scheme plus any query and fragment, but no
            // authority.
            if (pathSegments.size() > 1) {
                builder.authority(pathSegments.get(1));
                for(int i = 2; i < pathSegments.size(); i++) {
                    builder.appendPath(pathSegments.get(i));
                }
            }
            // Query and fragment are copied in encoded form, so they are not decoded and encoded
            // again.
            builder.encodedQuery(uri.getEncodedQuery());
            builder.encodedFragment(uri.getEncodedFragment());
            return builder.build();
        }

        return null;
    }

    /**
     * Gets the package name from the Android App URI.
     */
    @NonNull
    public final String getPackageName() {
        // The app URI's authority is the package name; parse rejects URIs where it is empty.
        return uri.getAuthority();
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    @NonNull
    public final String toString() {
        return uri.toString();
    }

    /**
     * Compares {@code AndroidAppUris} by their underlying URIs.
     */
    @Override
    public final boolean equals(@NonNull Object obj) {
        if (obj instanceof AndroidAppUri) {
            AndroidAppUri o = (AndroidAppUri) obj;
            // Equality and hashCode both use only the wrapped Uri, which keeps them consistent.
            return uri.equals(o.uri);
        }
        return false;
    }

    /**
     * Returns a hash code for the {@code AndroidAppUri}.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(uri);
    }
}
