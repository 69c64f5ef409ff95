/*
 * Product detail response rule that passes a null response or one whose err is zero; any nonzero
 * err fails.
 */
package app.network.injection

import com.obvevex.connection.responseclasses.ProductDetailResponse

class SuccessValidator(
    productDetailFail: (ProductDetailResponse, Int) -> Unit,
    index: Int) : ResponseRule<ProductDetailResponse>(productDetailFail, index) {

    override fun isValid(response: ProductDetailResponse, index: Int): Boolean {
        return response == null || response.err == 0
    }
}
