/*
 * Pairs a ClsSoldItem with a quantity. Quantity starts at 0 and the item at null, and both setters
 * store values without checks.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsSoldItem;

public class SoldItemInfo {

    private int quantity;

    private ClsSoldItem soldItem;

    public int getQuantity() {
        return quantity;
    }

    public ClsSoldItem getSoldItem() {
        return soldItem;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSoldItem(ClsSoldItem soldItem) {
        this.soldItem = soldItem;
    }
}
