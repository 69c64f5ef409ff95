/*
 * Holds the state of a sale items list: a page number, an enabled flag, the active SaleItemsFilter
 * and a selected ClsSoldItem. Page starts at 0, enabled at false and both references at null. Each
 * setter overwrites one field without touching the others or checking its range.
 */
package app.elmemex;

import com.elrino.view.profile.saleitems.SaleItemsFragment;
import com.obvevex.connection.responseclasses.ClsSoldItem;

public class SaleItemsState {

    private int page;
    private boolean enabled;

    private SaleItemsFragment.SaleItemsFilter filter;
    private ClsSoldItem soldItem;

    public int getPage() {
        return page;
    }

    public ClsSoldItem getSoldItem() {
        return soldItem;
    }

    public SaleItemsFragment.SaleItemsFilter getFilter() {
        return filter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSoldItem(ClsSoldItem soldItem) {
        this.soldItem = soldItem;
    }

    public void setFilter(SaleItemsFragment.SaleItemsFilter filter) {
        this.filter = filter;
    }
}
