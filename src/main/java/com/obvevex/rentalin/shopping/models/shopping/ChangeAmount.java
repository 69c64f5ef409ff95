/*
 * Records a quantity change for a basket id as a current and a new amount, which are set in the
 * constructor and can be changed later through setters.
 */
package com.obvevex.rentalin.shopping.models.shopping;

import com.obvevex.rentalin.shopping.models.BaseModel;

public class ChangeAmount extends BaseModel {
    private long basketId;
    private int currentAmount;
    private int newAmount;

    /**
     * Arguments map in order: countNumber goes to currentAmount and amount goes to newAmount, e.g.
     * ChangeAmount(7, 2, 3) records basket 7 going from 2 to 3.
     */
    public ChangeAmount(long basketId, int countNumber, int amount) {
        this.basketId = basketId;
        this.currentAmount = countNumber;
        this.newAmount = amount;
    }

    public long getBasketId() {
        return basketId;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public int getNewAmount() {
        return newAmount;
    }

    public void setBasketId(long basketId) {
        this.basketId = basketId;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setNewAmount(int newAmount) {
        this.newAmount = newAmount;
    }
}
