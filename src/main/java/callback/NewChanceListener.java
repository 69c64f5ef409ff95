package callback;

import app.elmemex.SoldItemCallback;

/**
 * What the main activity does for the sold-item screens that offer the item to another bidder
 * (action 2001).
 */
public interface NewChanceListener {
    void openNewChance(SoldItemCallback soldItemCallback);
}
