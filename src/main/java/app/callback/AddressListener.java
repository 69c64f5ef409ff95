package app.callback;

import app.elmemex.AddressData;

/**
 * What the main activity does for the screens that hold it as a AddressListener.
 */
public interface AddressListener {
    void openAddress(AddressData fragmentData);
}
