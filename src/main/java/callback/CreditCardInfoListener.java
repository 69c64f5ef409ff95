package callback;

import data.CreditCardInfoData;

/**
 * What the main activity does for the screens that hold it as a CreditCardInfoListener.
 */
public interface CreditCardInfoListener {
    void openCreditCardInfo(CreditCardInfoData fragmentData);
}
