/*
 * Returns the account email and the cards as a GalsaVoCard array. setCards stores the given array
 * reference itself, and the field stays null until set.
 */
package com.obvevex.connection.responseclasses.galsavo;

import com.obvevex.connection.responseclasses.BaseResponse;

public class GetCardsWithGalsaVoResponse extends BaseResponse {

    public String email;
    public GalsaVoCard[] cards;

    public GalsaVoCard[] getCards() {
        return cards;
    }

    public String getEmail() {
        return email;
    }

    public void setCards(GalsaVoCard[] cards) {
        this.cards = cards;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
