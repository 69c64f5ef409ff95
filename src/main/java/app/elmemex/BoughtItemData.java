/*
 * Pairs a ClsBoughtItem with a quantity. DeepLinkHandler builds one around a new ClsBoughtItem
 * whose only value set there is the sale code, so quantity stays 0.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsBoughtItem;

public class BoughtItemData {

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
