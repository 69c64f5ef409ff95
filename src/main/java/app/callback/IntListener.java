/*
 * Single-method callback that delivers one int value to its implementer.
 */
package app.callback;

public interface IntListener {
    void onValue(int value);
}
