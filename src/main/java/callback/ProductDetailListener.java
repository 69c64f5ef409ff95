package callback;

import data.ProductDetailRequest;

/**
 * What the main activity does for the screens that hold it as a ProductDetailListener.
 */
public interface ProductDetailListener {
    void openProductDetail(ProductDetailRequest productDetailRequest, boolean retainState);
}
