package callback;

import app.elmemex.AddressData;

/**
 * What the main activity does for the screens that hold it as a AddressEditListener.
 */
public interface AddressEditListener {
    void editAddress(AddressData addressData);
}
