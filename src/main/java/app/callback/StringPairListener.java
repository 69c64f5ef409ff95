/*
 * Callback that delivers two strings in a single call.
 */
package app.callback;

public interface StringPairListener {
    void onStringPair(String first, String second);
}
