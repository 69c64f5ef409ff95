/*
 * Picks the review type a product detail response yields and builds one review summary from either
 * catalog-group or single-product review data. createCommonReviewModel reads only the catalog
 * argument or only the review argument, depending on type.isCatalog(). That type can come from
 * resolveReviewType.
 */
package app.factory.core

import com.obvevex.connection.responseclasses.ProductDetailData
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.model.ProductCatalog
import com.v2.model.ProductReview
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel.ProductReviewType
import extensions.orFalse

class CommonReviewModelMapper {
    fun createCommonReviewModel(
        type: ProductReviewType,
        catalog: ProductCatalog?,
        review: ProductReview?,
        productDetailData: ProductDetailData
    ): CommonReviewModel {
        // Catalog types fix willBeMoreItem to true, while the product path takes it from
        // moreItemExist.
        if (type.isCatalog()) {
            // When rate data is missing, averagePercentage falls back to 0.0.
            val catalogReviewRate = catalog?.catalogGroupReview?.reviewRate
            return CommonReviewModel(
                averagePercentage = catalogReviewRate?.averagePercentage ?: 0.0,
                totalCount = catalogReviewRate?.totalCount.toString(),
                average = catalogReviewRate?.average.toString(),
                productDetailData = productDetailData,
                reviews = catalog?.catalogGroupReview?.reviews,
                rates = catalogReviewRate?.rates,
                willBeMoreItem = true
            )
        }
        val productReviewRate = review?.reviewRate
        return CommonReviewModel(
            averagePercentage = productReviewRate?.averagePercentage ?: 0.0,
            totalCount = productReviewRate?.totalCount.toString(),
            average = productReviewRate?.average.toString(),
            productDetailData = productDetailData,
            reviews = review?.reviews,
            rates = productReviewRate?.rates,
            willBeMoreItem = review?.moreItemExist.orFalse()
        )
    }

    /**
     * The catalog is checked before the product review, so a response carrying both resolves as a
     * catalog type. Within each branch, a null or empty review list selects the NoList variant.
     * For example, a catalog with an empty reviews list gives CatalogNoList.
     */
    fun resolveReviewType(productDetailResponse: ProductDetailResponse): ProductReviewType {
        val productCatalog = productDetailResponse.productCatalog
        if (productCatalog?.catalog != null) {
            if (productCatalog.catalogGroupReview?.reviews.isNullOrEmpty()) {
                return ProductReviewType.CatalogNoList
            } else return ProductReviewType.Catalog
        } else if (productDetailResponse.productReview?.id != null) {
            if (productDetailResponse.productReview?.reviews.isNullOrEmpty()) {
                return ProductReviewType.UnCataloguedNoList
            } else return ProductReviewType.UnCatalogued
        }
        // Reached when there is neither a catalog nor a product review with an id.
        return ProductReviewType.NoReview
    }
}
