package callback;

import data.BuyerCargoInfoData;

/**
 * What the main activity does for the screens that hold it as a BuyerCargoInfoListener.
 */
public interface BuyerCargoInfoListener {
    void openBuyerCargoInfo(BuyerCargoInfoData buyerCargoInfoData);
}
