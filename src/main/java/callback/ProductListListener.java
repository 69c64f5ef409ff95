package callback;

import com.obvevex.app.fragmentdata.ProductListFragmentData;

/**
 * Opens a product list; the main activity does it.
 */
public interface ProductListListener {
    void openProductListing(ProductListFragmentData fragmentData, boolean retainState);
}
