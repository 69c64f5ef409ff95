/*
 * Holds the ProductListFragmentData for a product list. The constructor gives it an empty instance
 * so getListData starts non-null, though setListData accepts null.
 */
package app.elmemex;

import com.obvevex.app.fragmentdata.ProductListFragmentData;

public class ProductListState {

    private ProductListFragmentData listData;

    public ProductListState() {
        listData = new ProductListFragmentData();
    }

    public ProductListFragmentData getListData() {
        return listData;
    }

    public void setListData(ProductListFragmentData listData) {
        this.listData = listData;
    }
}
