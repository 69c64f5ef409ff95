package com.v2.model

import com.obvevex.connection.responseclasses.ClsProductDetailRecommendationResponse
import com.obvevex.connection.responseclasses.ProductCargoDetailResponse
import com.obvevex.connection.responseclasses.ProductDescriptionResponse
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.obvevex.connection.responseclasses.ProductInstallmentsResponse

/**
 * Holds one response per product detail item. All five are non-null, so each must exist before
 * construction.
 */
data class ProductDetailModel(
    // For Product detail item.
    var productDetailResponse: ProductDetailResponse,

    // For product cargo item.
    var productCargoResponse: ProductCargoDetailResponse,

    // For Product description item.
    var productDescResponse: ProductDescriptionResponse,

    // For installments detail item.
    var productInstallmentsResponse: ProductInstallmentsResponse,

    // For recommendations products item.
    var productRecommendationsResponse: ClsProductDetailRecommendationResponse
)
