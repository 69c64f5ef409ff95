package callback;

import app.elmemex.SoldItemInfo;

/**
 * What the main activity does for the screens that hold it as a BuyerCargoInfoListener.
 */
public interface BuyerCargoInfoListener {
    void openBuyerCargoInfo(SoldItemInfo buyerCargoInfoData);
}
