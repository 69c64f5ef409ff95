/*
 * Product detail response rule whose isValid is false only when the err field equals 29004; any
 * other code passes, including other nonzero ones.
 */
package app.network.injection

import com.obvevex.connection.responseclasses.ProductDetailResponse

class ErrorCodeValidator(
    productDetailFail: (ProductDetailResponse, Int) -> Unit,
    index: Int) : ResponseRule<ProductDetailResponse>(productDetailFail, index) {

    override fun isValid(response: ProductDetailResponse, index: Int): Boolean {
        return response?.err != 29004
    }
}
