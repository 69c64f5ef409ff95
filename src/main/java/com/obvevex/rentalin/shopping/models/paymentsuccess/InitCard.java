/*
 * Carries a card with its CVV and a boolean result, which is false until setResult or a direct
 * write to the public field changes it.
 */
package com.obvevex.rentalin.shopping.models.paymentsuccess;

import com.obvevex.connection.requestclasses.galsavo.CardWithCvv;
import com.obvevex.rentalin.shopping.models.BaseModel;

public class InitCard extends BaseModel {
    private CardWithCvv cardWithCvv;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean result;

    public InitCard(CardWithCvv cardWithCvv) {
        this.cardWithCvv = cardWithCvv;
    }

    public CardWithCvv getCardWithCvv() {
        return cardWithCvv;
    }
}
