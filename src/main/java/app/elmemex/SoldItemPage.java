/*
 * Holds one ClsSoldItem with a page index and page size. All three values are set independently
 * and stored as given; nothing checks that the index or size is positive or consistent.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsSoldItem;

public class SoldItemPage {

    private int pageIndex;

    private int pageSize;

    private ClsSoldItem soldItem;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ClsSoldItem getSoldItem() {
        return soldItem;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSoldItem(ClsSoldItem soldItem) {
        this.soldItem = soldItem;
    }
}
