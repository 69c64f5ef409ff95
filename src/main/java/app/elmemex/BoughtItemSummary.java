/*
 * Holds a ClsBoughtItem that can be replaced and a quantity that this class only reads, so here
 * the quantity keeps its default of 0.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsBoughtItem;

public class BoughtItemSummary {

    private int quantity;

    private ClsBoughtItem boughtItem;

    public int getQuantity() {
        return quantity;
    }

    public ClsBoughtItem getBoughtItem() {
        return boughtItem;
    }

    public void setBoughtItem(ClsBoughtItem boughtItem) {
        this.boughtItem = boughtItem;
    }
}
