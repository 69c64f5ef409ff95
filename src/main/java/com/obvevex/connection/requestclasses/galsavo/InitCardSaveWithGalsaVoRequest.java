/*
 * Wraps one card-with-CVV object on top of the inherited BaseRequest fields; its getter and setter
 * only read and write that one field.
 */
package com.obvevex.connection.requestclasses.galsavo;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class InitCardSaveWithGalsaVoRequest extends BaseRequest {
    private CardWithCvv cardWithCvv;

    public CardWithCvv getCardWithCvv() {
        return this.cardWithCvv;
    }

    public void setCardWithCvv(CardWithCvv cardWithCvv) {
        this.cardWithCvv = cardWithCvv;
    }
}
