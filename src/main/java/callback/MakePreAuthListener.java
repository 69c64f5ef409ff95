package callback;

import app.elmemex.BoughtItemWrapper;

/**
 * What the main activity does for the screens that hold it as a MakePreAuthListener.
 */
public interface MakePreAuthListener {
    void openMakePreAuth(BoughtItemWrapper preAuthData);
}
