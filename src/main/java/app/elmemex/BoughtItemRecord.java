/*
 * Holds a ClsBoughtItem and a count for it as plain settable values. Neither setter validates its
 * input, so a negative quantity or a null item is stored as given.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsBoughtItem;

public class BoughtItemRecord {

    private int quantity;

    private ClsBoughtItem boughtItem;

    public int getQuantity() {
        return quantity;
    }

    public ClsBoughtItem getBoughtItem() {
        return boughtItem;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setBoughtItem(ClsBoughtItem boughtItem) {
        this.boughtItem = boughtItem;
    }
}
