package callback;

import app.elmemex.BoughtItemInfo;

/**
 * What the main activity does for the screens that hold it as a AuthorizeCreditCardListener.
 */
public interface AuthorizeCreditCardListener {
    void openAuthorizeCreditCard(BoughtItemInfo authorizeCreditCardData);
}
