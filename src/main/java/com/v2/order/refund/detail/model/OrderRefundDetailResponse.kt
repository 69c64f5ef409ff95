/*
 * Holds the refund detail reply that Gson fills from the JSON keys named in each @SerializedName.
 * Every field except secondActionButton is lateinit, so it only has a value once deserialization
 * sets it. The equals, hashCode and toString methods each read all seven fields, so any of them
 * throws if a required key was missing from the reply.
 */
package com.v2.order.refund.detail.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.model.BasketInfoCellDto
import app.order.product.OrderProduct
import refunddetail.RefundDetailActionButton

class OrderRefundDetailResponse : BaseResponse() {

    @SerializedName("productInfo")
    internal lateinit var product: OrderProduct

    @SerializedName("screenTitle")
    internal lateinit var screenTitle: String

    @SerializedName("cargoCompanyNames")
    internal lateinit var cargoCompanyNames: List<String>

    @SerializedName("refundCode")
    internal lateinit var refundCode: String

    @SerializedName("informationViews")
    internal lateinit var informationViews: List<BasketInfoCellDto>

    @SerializedName("firstActionButton")
    internal lateinit var firstActionButton: RefundDetailActionButton

    /**
     * The only optional field: it stays null when the JSON omits the key or sends null.
     */
    @SerializedName("secondActionButton")
    internal var secondActionButton: RefundDetailActionButton? = null

    /**
     * Checks identity first, then compares the seven fields in declaration order; fields inherited
     * from BaseResponse take no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderRefundDetailResponse) return false

        if (product != other.product) return false
        if (screenTitle != other.screenTitle) return false
        if (cargoCompanyNames != other.cargoCompanyNames) return false
        if (refundCode != other.refundCode) return false
        if (informationViews != other.informationViews) return false
        if (firstActionButton != other.firstActionButton) return false
        if (secondActionButton != other.secondActionButton) return false

        return true
    }

    /**
     * Combines the fields in the same order equals compares them, each step multiplying by 31; a
     * null secondActionButton contributes 0, so equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + screenTitle.hashCode()
        result = 31 * result + cargoCompanyNames.hashCode()
        result = 31 * result + refundCode.hashCode()
        result = 31 * result + informationViews.hashCode()
        result = 31 * result + firstActionButton.hashCode()
        result = 31 * result + (secondActionButton?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels differ from the property names: screenTitle prints as statusTitle,
     * cargoCompanyNames as cargoCompanies and informationViews as refundInfoList, which matters
     * when searching logs.
     */
    override fun toString(): String =
        "OrderRefundDetailResponse(product=$product, statusTitle=$screenTitle, " +
                "cargoCompanies=$cargoCompanyNames, refundCode=$refundCode, " +
                "refundInfoList=$informationViews, firstActionButton=$firstActionButton, " +
                "secondActionButton=$secondActionButton)"

}
