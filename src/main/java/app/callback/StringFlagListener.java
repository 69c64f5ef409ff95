/*
 * Callback that delivers a string together with a boolean flag.
 */
package app.callback;

public interface StringFlagListener {
    void onStringFlag(String value, boolean flag);
}
