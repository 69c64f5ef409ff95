package callback;

import data.PreAuthData;

/**
 * What the main activity does for the screens that hold it as a MakePreAuthListener.
 */
public interface MakePreAuthListener {
    void openMakePreAuth(PreAuthData preAuthData);
}
