package callback;

import data.AuthorizeCreditCardData;

/**
 * What the main activity does for the screens that hold it as a AuthorizeCreditCardListener.
 */
public interface AuthorizeCreditCardListener {
    void openAuthorizeCreditCard(AuthorizeCreditCardData authorizeCreditCardData);
}
