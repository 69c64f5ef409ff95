/*
 * Product detail response rule whose isValid passes a null response and otherwise requires a
 * non-null seller; the index is not used.
 */
package app.network.injection

import com.obvevex.connection.responseclasses.ProductDetailResponse

class SellerValidator(
    productDetailFail: (ProductDetailResponse, Int) -> Unit,
    index: Int) : ResponseRule<ProductDetailResponse>(productDetailFail, index) {

    override fun isValid(response: ProductDetailResponse, index: Int): Boolean {
        return response == null || response.seller != null
    }
}
