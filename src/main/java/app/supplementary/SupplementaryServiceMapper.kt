/*
 * Converts supplementary services into UI models one by one, keeping their order.
 */
package app.supplementary

import com.v2.model.SupplementaryService

class SupplementaryServiceMapper {
    fun toSupplementaryProductModels(supplementaryService: List<SupplementaryService>): List<SupplementaryProductModel> {
        // Every model starts unchecked, and an empty input gives an empty list.
        return supplementaryService.map { SupplementaryProductModel(it.title, it.description, it.infoDeeplink,
            it.buttonText, it.price, it.productId, it.iconType, false) }
    }
}
