/*
 * Answers whether a card exists. The boxed Boolean can be true, false, or null when the value is
 * absent.
 */
package com.obvevex.connection.responseclasses.galsavo;

import com.obvevex.connection.responseclasses.BaseResponse;

public class QueryCardWithGalsaVoResponse extends BaseResponse {


    public Boolean cardExits;

    public Boolean getCardExits() {
        return cardExits;
    }

    public void setCardExits(Boolean cardExits) {
        this.cardExits = cardExits;
    }

}
