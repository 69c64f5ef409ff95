/*
 * Holds a ClsBoughtItem with a quantity and a selected flag. The flag starts false and the
 * quantity at 0. Each setter overwrites its own field with no check and no link to the other
 * fields.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsBoughtItem;

public class BoughtItemSelection {

    private boolean selected;

    private int quantity;

    private ClsBoughtItem boughtItem;

    public int getQuantity() {
        return quantity;
    }

    public ClsBoughtItem getBoughtItem() {
        return boughtItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setBoughtItem(ClsBoughtItem boughtItem) {
        this.boughtItem = boughtItem;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
