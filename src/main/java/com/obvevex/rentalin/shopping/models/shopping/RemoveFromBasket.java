/*
 * Holds a basket id and an amount, both set in the constructor and changeable later through
 * setters; the amount is stored as given with no range check.
 */
package com.obvevex.rentalin.shopping.models.shopping;

import com.obvevex.rentalin.shopping.models.BaseModel;

public class RemoveFromBasket extends BaseModel {
    private long basketId;
    private int amount;

    public RemoveFromBasket(long basketId, int amount) {
        this.basketId = basketId;
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public long getBasketId() {
        return basketId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBasketId(long basketId) {
        this.basketId = basketId;
    }
}
